/*
 * Sets up optional SDK modules inside the Unity player activity. Crash capture, mod installation
 * and storage permission are initialised in onCreate. Activity results go to both the mod
 * installer and storage-permission vendors. The public methods forward single calls to the vendors
 * and log when they finish.
 */
package com.torsatro.coresdk;

import android.content.Intent;
import android.os.Bundle;

import com.torsatro.coresdk.utils.MainLogUtil;
import com.torsatro.coresdk.vendor.CrashVendor;
import com.torsatro.coresdk.vendor.FcmVendor;
import com.torsatro.coresdk.vendor.ModInstallerVendor;
import com.torsatro.coresdk.vendor.StoragePermissionVendor;

public class CoreSDKActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so whatever CrashVendor installs is already in place while
        // the player activity sets itself up.
        CrashVendor.Init(this);

        super.onCreate(savedInstanceState);
        ModInstallerVendor.Init(this);
        StoragePermissionVendor.Init(this);

        MainLogUtil.Debug("Create Custom Activity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainLogUtil.Debug("Start Handle onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to both vendors; the mod installer ignores request codes other than
        // its own.
        ModInstallerVendor.OnHandleActivityResult(requestCode, resultCode, data);
        StoragePermissionVendor.OnHandleActivityResult(requestCode, resultCode, data);

        MainLogUtil.Debug("Complete Handle onActivityResult");
    }

    public void OpenModFile() {
        ModInstallerVendor.OpenModFile();

        MainLogUtil.Debug("Complete Handle OpenModFile");
    }

    public void RequestStoragePermission() {
        StoragePermissionVendor.RequestStoragePermission();

        MainLogUtil.Debug("Complete Handle RequestStoragePermission");
    }

    public void InitFCM() {
        FcmVendor.Init(this);

        MainLogUtil.Debug("Complete Handle InitFCM");
    }
}
