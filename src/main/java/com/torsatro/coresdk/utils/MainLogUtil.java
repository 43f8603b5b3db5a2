/*
 * Sends debug messages to the Android log under the fixed tag CoreSDK.
 */
package com.torsatro.coresdk.utils;

import android.util.Log;

public class MainLogUtil {

    private static final String TAG = "CoreSDK";

    public static void Debug(String message) { Log.d(TAG, message); }
}
