// Stand-in for the Facebook SDK's ShareVideoContent (only its type is asked about).
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
}
