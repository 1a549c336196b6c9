/*
 * Lists the integer codes for share target platforms. With SOURCE retention the annotation
 * vanishes after compilation and only the int constants remain.
 */
package com.draritro.overseasdk.entry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharePlatform {
    int SHARE_PLATFORM_FACEBOOK = 1;
    int SHARE_PLATFORM_VK = 2;
    int SHARE_PLATFORM_TWITTER = 3;
    int SHARE_PLATFORM_LINE = 4;
}
