// Stand-in for a hidden key table of the ad SDK: its strings are not supplied, getters give none.
package com.peldetro.sdk.ads;

public class AdsValues02To04 {

    public static String eighth() {
        return null;
    }

    public static String ninth() {
        return null;
    }

    public static String tenth() {
        return null;
    }
}
