/*
 * Lets the core SDK start crash capture by handing its main activity to the crash module.
 */
package com.torsatro.coresdk.vendor;

import android.app.Activity;

import com.torsatro.crash.CrashCaptureMgr;

/**
 * Static pass-through to CrashCaptureMgr.
 */
public class CrashVendor {

    public static void Init(Activity mainActivity) { CrashCaptureMgr.Init(mainActivity); }
}
