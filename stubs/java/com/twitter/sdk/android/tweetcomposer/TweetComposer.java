// Stand-in for Twitter Kit's TweetComposer: show() hands the tweet to the system as a send intent.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    public static class Builder {
        private final Context context;
        private String text = "";
        private URL url;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public void show() {
            String tweet = url == null ? text : text + " " + url;
            System.out.println("Tweet: " + tweet + (image == null ? "" : " image " + image));
            Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, tweet)
                    .setType(image == null ? "text/plain" : "image/*")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (image != null) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
            }
            context.startActivity(intent);
        }
    }
}
