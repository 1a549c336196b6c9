package com.draritro.overseasdk.config;

public class KeyValueCount {

    private String key;
    private String value;
    private int count;

    public KeyValueCount(String key, String value, int count) {
        this.key = key;
        this.value = value;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
