/*
 * Holds one key together with its display label and an icon resource id. All three are set only by
 * the constructor and read through getters, since the class has no setters.
 */
package com.draritro.overseasdk.config;

public class KeyValueCount {

    private String key;
    private String label;
    private int iconResId;

    public KeyValueCount(String key, String label, int iconResId) {
        this.key = key;
        this.label = label;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }
}
