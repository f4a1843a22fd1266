/*
 * Reports whether the current connection is Wi-Fi, by comparing NetworkUtil's status with its
 * TYPE_WIFI constant.
 */
package com.lornenex.recorder.common;

import android.content.Context;

import com.lornenex.recorder.model.NetworkUtil;

public class NetworkUtils {

    public static boolean isWifiConnected(Context context) {
        return NetworkUtil.getConnectivityStatus(context) == NetworkUtil.TYPE_WIFI;
    }
}
