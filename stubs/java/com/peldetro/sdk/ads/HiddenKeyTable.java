// Stand-in for the ten getters of the ad SDK's hidden key tables (the tables extend it): their strings
// are not supplied, so each gives none.
package com.peldetro.sdk.ads;

public class HiddenKeyTable {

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
