// Stand-in for a hidden key table of the ad SDK: its strings are not supplied, getters give none.
package com.peldetro.sdk.ads;

public class KeyTableEleven extends HiddenKeyTable {
}
