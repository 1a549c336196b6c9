/*
 * Describes one share request: a target platform code, a type code, link text fields, and lists of
 * bitmaps, image path strings and video URIs. The four isShare methods classify the request only
 * from which of these are present, and never read shareType or sharePlatform. The class is
 * Parcelable: writeToParcel writes the fields in a fixed order, and the protected constructor used
 * by CREATOR reads them back in that same order.
 */
package com.draritro.overseasdk.entry;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class CommonSdkShareInfo implements Parcelable {
    /** Share platform,
     * 1:Facebook
     * 2:VK
     * 3:Twitter
     * 4:Line
      */
    @SharePlatform
    private int sharePlatform;

    /** Share type,
     * 1:Link
     * 2:Images
     * 3:Video
     */
    @ShareType
    private int shareType = 1;

    /**
     * Content link
     */
    private String contentURL;

    /**
     * Link title
     */
    private String contentTitle;

    /**
     * Link description
     */
    private String contentDescription;

    /**
     * Image bitmap
     */
    private List<Bitmap> imageBitmaps;

    /**
     * Image file uris, use as alternate to imageBitmaps
     */
    private List<String> imageFileUris;

    /**
     * Video Uri
     */
    private List<Uri> videoFileUris;


    /**
     * Quote content
     */
    private String quote;

    public CommonSdkShareInfo() {
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentURL() {
        return contentURL;
    }

    public List<Bitmap> getImageBitmaps() {
        return imageBitmaps;
    }

    public List<String> getImageFileUris() {
        return imageFileUris;
    }

    public String getQuote() {
        return quote;
    }

    public int getSharePlatform() {
        return sharePlatform;
    }

    public int getShareType() {
        return shareType;
    }

    public List<Uri> getVideoFileUris() {
        return videoFileUris;
    }

    /**
     * True only with at least one bitmap and no videos; imageFileUris is not consulted. For
     * example, two bitmaps and a null video list give true, but adding one video makes this false
     * and isShareMedia true.
     */
    public boolean isShareImage() {
        return !(imageBitmaps == null || imageBitmaps.size() == 0) && (videoFileUris == null || videoFileUris.size() == 0);
    }

    /**
     * Independent of the media checks, so a request with a URL and bitmaps is both a link share
     * and an image share.
     */
    public boolean isShareLink() {
        return !TextUtils.isEmpty(contentURL);
    }

    /**
     * True only when both lists are non-empty. With one bitmap and one video this is true and both
     * isShareImage and isShareVideo are false; with neither list set, all three media checks are
     * false.
     */
    public boolean isShareMedia() {
        return  !(imageBitmaps == null || imageBitmaps.size() == 0) && !(videoFileUris == null || videoFileUris.size() == 0);
    }

    /**
     * The mirror of isShareImage: at least one video and no bitmaps. Image path strings do not
     * count as bitmaps here.
     */
    public boolean isShareVideo() {
        return videoFileUris != null && videoFileUris.size() != 0 && (imageBitmaps == null || imageBitmaps.size() == 0);
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentURL(String contentURL) {
        this.contentURL = contentURL;
    }

    public void setImageBitmaps(List<Bitmap> imageBitmaps) {
        this.imageBitmaps = imageBitmaps;
    }

    public void setImageFileUris(List<String> imageFileUris) {
        this.imageFileUris = imageFileUris;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSharePlatform(int sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    /**
     * Also takes any int; nothing here ties the value to the ShareType constants or to which lists
     * are set.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setVideoFileUris(List<Uri> videoFileUris) {
        this.videoFileUris = videoFileUris;
    }

    @Override
    public String toString() {
        return "CommonSdkShareInfo{" +
                "sharePlatform=" + sharePlatform +
                ", shareType=" + shareType +
                ", contentURL='" + contentURL + '\'' +
                ", contentTitle='" + contentTitle + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", imageBitmaps=" + imageBitmaps +
                ", imageFileUris=" + imageFileUris +
                ", videoFileUris=" + videoFileUris +
                ", quote='" + quote + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sharePlatform);
        dest.writeInt(this.shareType);
        dest.writeString(this.contentURL);
        dest.writeString(this.contentTitle);
        dest.writeString(this.contentDescription);
        dest.writeString(this.quote);
        // writeTypedList records a -1 length for a null list, and createTypedArrayList turns that
        // back into null, so unset lists stay null after the round trip. Lists that were set come
        // back as new ArrayLists.
        dest.writeTypedList(this.imageBitmaps);
        dest.writeTypedList(this.videoFileUris);
        dest.writeStringList(this.imageFileUris);
    }

    /**
     * The reads follow writeToParcel's order, including the three lists, which come last as
     * bitmaps, videos and then image path strings. Changing one side without the other corrupts
     * every later field.
     */
    protected CommonSdkShareInfo(Parcel in) {
        this.sharePlatform = in.readInt();
        this.shareType = in.readInt();
        this.contentURL = in.readString();
        this.contentTitle = in.readString();
        this.contentDescription = in.readString();
        this.quote = in.readString();
        this.imageBitmaps = in.createTypedArrayList(Bitmap.CREATOR);
        this.videoFileUris = in.createTypedArrayList(Uri.CREATOR);
        this.imageFileUris = in.createStringArrayList();
    }

    public static final Creator<CommonSdkShareInfo> CREATOR = new Creator<CommonSdkShareInfo>() {
        @Override
        public CommonSdkShareInfo createFromParcel(Parcel source) {
            return new CommonSdkShareInfo(source);
        }

        @Override
        public CommonSdkShareInfo[] newArray(int size) {
            return new CommonSdkShareInfo[size];
        }
    };
}
