/*
 * Static pass-through from the core SDK to ModInstallerMgr; Init must be called before OpenModFile
 * or OnHandleActivityResult, because the manager's instance is created there.
 */
package com.torsatro.coresdk.vendor;

import android.app.Activity;
import android.content.Intent;

import com.torsatro.modinstaller.ModInstallerMgr;

public class ModInstallerVendor {

    public static void Init(Activity mainActivity) { ModInstallerMgr.Init(mainActivity); }

    public static void OpenModFile() { ModInstallerMgr.OpenModFile(); }

    public static void OnHandleActivityResult(int requestCode, int resultCode, Intent intent) {
        ModInstallerMgr.OnHandleActivityResult(requestCode, resultCode, intent);
    }
}
