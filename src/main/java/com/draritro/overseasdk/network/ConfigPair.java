/*
 * Built from an IP string and a host string, but declares no fields.
 */
package com.draritro.overseasdk.network;

public class ConfigPair {
    public ConfigPair(String ip, String host) {
    }
}
