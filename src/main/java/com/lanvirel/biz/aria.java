/*
 * Reports whether the device has an active network that is connected, using the connectivity
 * service reached through the caller's BA context; as a code module it is never instantiated, so
 * getObject refuses.
 */
package com.lanvirel.biz;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

/** Code module: whether the device has a network. */
public class aria {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static boolean _isconnected(BA _ba) throws Exception {
        NetworkInfo _info = ((ConnectivityManager) _ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return _info != null && _info.isConnected();
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
