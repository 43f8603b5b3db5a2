/*
 * Lets the user pick a mod file with the system document picker and copies it into the app's
 * external files directory under mods/Installs/. OpenModFile starts the picker with a private
 * request code, and the host must forward its activity result to OnHandleActivityResult, which
 * passes the chosen Uri to copyModPack. The copy derives a file name from the Uri, normalises and
 * validates it, keeps the destination inside the install directory and reports the outcome with
 * toasts. Init must run first, since every other method uses the stored activity and context.
 */
package com.torsatro.modinstaller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModInstaller {

    /**
     * Matched in OnHandleActivityResult to tell this picker's result apart from the other results
     * the host forwards.
     */
    private static final int OPEN_MOD_FILE_CODE = 1023;

    private Context mainContext;
    private Activity mainActivity;

    public void Init(Activity mainActivity) {
        this.mainActivity = mainActivity;
        this.mainContext = mainActivity.getApplicationContext();
    }

    public void OpenModFile() {
        Toast.makeText(mainContext, "请选择 modpack 或者 umodpack 文件，进行安装。", Toast.LENGTH_SHORT).show();

        // The picker accepts any openable file; the name checks in copyModPack decide whether it
        // is installed.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        mainActivity.startActivityForResult(intent, OPEN_MOD_FILE_CODE);
    }


    public void OnHandleActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case OPEN_MOD_FILE_CODE:
                // A null intent ends handling with no message; IOExceptions from the copy,
                // including a refused name, are printed and the user sees no toast for them.
                if (intent == null) return;

                try {
                    copyModPack(intent.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }
    /**
     * 从 Uri 取文件名
     *
     * @param uri The uri value.
     *
     * @return 文件名
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;

        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = mainActivity.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            }
        }

        // Fallback when the scheme is not content or no display name was found: keep the text
        // after the last slash, so a path /a/b/Car_Android.modpack yields Car_Android.modpack.
        if (result == null) {
            result = uri.getPath();

            int slashIndex = result.lastIndexOf('/');

            if (slashIndex != -1) result = result.substring(slashIndex + 1);
        }

        return result;
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        File base = (dir != null ? dir : new File("")).getCanonicalFile();
        // Both paths are canonical, which resolves .. segments; the appended separator stops
        // /x/mods from matching a sibling such as /x/mods2/f.
        return file.getCanonicalPath().startsWith(base.getPath() + File.separator);
    }

    /**
     * Read and copy selected file.
     *
     * @param uri The file path.
     *
     * @throws IOException Raise exception when copy file failure.
     */
    private void copyModPack(Uri uri) throws IOException {
        // Removes each parenthesised group of at least one character and turns installed into
        // modpack, so Car_Android(1).installed becomes Car_Android.modpack; an empty pair ()
        // survives and is refused by the bracket check.
        String fileName = getFileNameFromUri(uri).replaceAll("\\((.+?)\\)", "").replace("installed", "modpack");

        // Checks run in order and the first failure shows its toast and stops; umodpack names pass
        // this one because they contain modpack.
        if (!fileName.contains("modpack")) {
            Toast.makeText(mainContext, "错误的模组文件，无法安装。原因：非模组文件。", Toast.LENGTH_SHORT).show();
        } else if (fileName.contains("(")) {
            Toast.makeText(mainContext, "错误的模组文件，无法安装。原因：带有括号字符。", Toast.LENGTH_SHORT).show();
        } else if (!fileName.contains("Android")) {
            Toast.makeText(mainContext, "错误的模组文件，无法安装。原因：模组平台错误。", Toast.LENGTH_SHORT).show();
        } else {
            File installDir = mainContext.getExternalFilesDir("mods/Installs/");
            File des = new File(installDir, fileName);
            // The display name comes from the content provider, so a name such as
            // ../x_Android.modpack would resolve outside installDir; such names are refused before
            // any file is created.
            if (!isInsideDir(installDir, des)) {
                throw new IOException("Invalid mod file name: " + fileName);
            }

            InputStream fr = mainActivity.getContentResolver().openInputStream(uri);
            int len = 0;

            byte[] buffer = new byte[1024];

            // If the file already exists this returns false and the stream below truncates it, so
            // installing the same name again replaces the old copy.
            des.createNewFile();

            // Both streams are closed even when a read or write fails.
            try (fr; FileOutputStream ps = new FileOutputStream(des)) {
                // Copies in 1024-byte chunks until read returns -1, flushing after each write.
                while ((len = fr.read(buffer)) != -1) {
                    ps.write(buffer, 0, len);
                    ps.flush();
                }
            }

            // Names containing umodpack get a longer success message than other mod packs.
            if (fileName.contains("umodpack")) {
                Toast.makeText(mainContext, "付费模组安装成功，重启游戏即可使用。记得登录账号获取使用付费模组使用权限。", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mainContext, "模组安装成功，重启游戏即可使用。", Toast.LENGTH_LONG).show();
            }

        }
    }
}
