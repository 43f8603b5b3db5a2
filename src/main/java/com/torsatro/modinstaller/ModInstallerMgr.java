/*
 * Holds one ModInstaller created by Init and forwards calls to it; Init must run first, and
 * calling it again replaces the instance with one bound to the new activity.
 */
package com.torsatro.modinstaller;

import android.app.Activity;
import android.content.Intent;

public class ModInstallerMgr {

    private static ModInstaller Instance;

    public static void Init(Activity mainActivity) {
        Instance = new ModInstaller();
        Instance.Init(mainActivity);
    }

    public static void OpenModFile() { Instance.OpenModFile(); }

    public static void OnHandleActivityResult(int requestCode, int resultCode, Intent intent) {
        Instance.OnHandleActivityResult(requestCode, resultCode, intent);
    }
}
