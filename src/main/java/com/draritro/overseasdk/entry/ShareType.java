/*
 * Lists the integer codes for the kind of content shared. Like SharePlatform, only the int
 * constants remain after compilation.
 */
package com.draritro.overseasdk.entry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    int SHARE_TYPE_LINK = 1;
    int SHARE_TYPE_IMAGE = 2;
    int SHARE_TYPE_VIDEO = 3;
}
