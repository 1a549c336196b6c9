package com.draritro.overseasdk.utils;

import android.content.Context;

import cn.draritro.wakanda.utils.NetWorkUtil;

public class NetworkUtil {
    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetWorkUtil.isNetworkConnected(context);
    }
}
