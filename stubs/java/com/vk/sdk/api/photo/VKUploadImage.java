// Stand-in for the VK SDK's VKUploadImage: an image to attach to a post.
package com.vk.sdk.api.photo;

import android.graphics.Bitmap;

public class VKUploadImage {
    private final Bitmap image;

    public VKUploadImage(Bitmap image, VKImageParameters parameters) {
        this.image = image;
    }

    @Override
    public String toString() {
        return image == null ? "no image" : "image " + image.getWidth() + "x" + image.getHeight();
    }
}
