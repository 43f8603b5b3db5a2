/*
 * Installs a CustomizedExceptionHandler as the process-wide default for uncaught exceptions and
 * hands it the app's external cache directory path, which is also logged.
 */
package com.torsatro.crash;

import android.content.Context;

import com.torsatro.crash.utils.CrashLogUtil;

public class CrashCaptureMgr {
    public static void Init(Context mainContext) {
        String savePath = mainContext.getExternalCacheDir().toString();

        CrashLogUtil.Debug("Start tracing crash");
        CrashLogUtil.Debug("Save file path" + savePath);

        Thread.setDefaultUncaughtExceptionHandler(new CustomizedExceptionHandler(savePath));
    }
}
