/*
 * Sends debug messages of the crash module to the Android log under CrashCapture.
 */
package com.torsatro.crash.utils;

import android.util.Log;

public class CrashLogUtil {

    private static final String TAG = "CrashCapture";

    public static void Debug(String message) { Log.d(TAG, message); }
}
