// Stand-in for the Facebook SDK's ShareMediaContent.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class ShareMediaContent extends ShareContent {
    private final List<ShareVideo> media;

    private ShareMediaContent(List<ShareVideo> media) {
        this.media = media;
    }

    @Override
    public String toString() {
        return "media " + media;
    }

    public static class Builder {
        private final List<ShareVideo> media = new ArrayList<>();

        public Builder addMedium(ShareVideo medium) {
            media.add(medium);
            return this;
        }

        public ShareMediaContent build() {
            return new ShareMediaContent(new ArrayList<>(media));
        }
    }
}
