package com.torsatro.storagepermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Reached by StoragePermissionVendor through reflection, so the signatures must stay as they are.
 */
public class StoragePermissionMgr {

    /**
     * Tags the settings screen's result in the shared onActivityResult; the mod picker uses 1023.
     */
    private static final int MANAGE_STORAGE_CODE = 1024;

    private static Activity mainActivity;

    public static void Init(Activity activity) { mainActivity = activity; }

    public static void RequestStoragePermission() {
        if (Environment.isExternalStorageManager()) return;

        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + mainActivity.getPackageName()));
        mainActivity.startActivityForResult(intent, MANAGE_STORAGE_CODE);
    }

    public static void OnHandleActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        if (requestCode != MANAGE_STORAGE_CODE) return;

        if (Environment.isExternalStorageManager()) {
            Toast.makeText(mainActivity, "已获得存储权限。", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mainActivity, "未获得存储权限，无法读写模组文件。", Toast.LENGTH_SHORT).show();
        }
    }
}
