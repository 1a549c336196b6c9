// Stand-in for a hidden key table of the ad SDK: its strings are not supplied, getters give none.
package com.peldetro.sdk.ads;

public class AdsValues135To144 {

    public static String first() {
        return null;
    }

    public static String second() {
        return null;
    }

    public static String third() {
        return null;
    }

    public static String fourth() {
        return null;
    }

    public static String fifth() {
        return null;
    }

    public static String sixth() {
        return null;
    }

    public static String seventh() {
        return null;
    }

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
