/*
 * Robolectric tests cover CoreSDKActivity's crash capture at start, crash logs on disk, mod
 * installs through the document picker and its name checks, the all-files storage request, the
 * split of results between the picker and storage handlers, and FCM token logging. Each test gets
 * a freshly built activity. The static helpers pick and setStorageAccess fake the picker's answer
 * and the storage grant, and UnityPlayerExample reuses them. A pick needs OpenModFile to run
 * first, because it consumes the picker that the activity started.
 */
package com.torsatro.coresdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.OpenableColumns;
import android.provider.Settings;

import com.torsatro.crash.CustomizedExceptionHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CoreSDKActivityTest {

    /**
     * The trailing bytes 0, 1 and 2 make the byte-for-byte checks fail if the install copies the
     * file as text instead of raw bytes.
     */
    private static final byte[] MOD = "mod bytes \0\1\2".getBytes(StandardCharsets.UTF_8);

    private CoreSDKActivity activity;

    @Before
    public void setUp() {
        // Gives the shadow environment an external storage folder before the activity is built,
        // because the tests read installs and crash logs from the activity's external folders.
        ShadowEnvironment.addExternalDir("sdcard");
        activity = Robolectric.buildActivity(CoreSDKActivity.class).setup().get();
    }

    private List<String> logs() {
        return ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private File installDir() { return activity.getExternalFilesDir("mods/Installs/"); }

    /** Answers the picker with a content URI whose provider names the file displayName. */
    static void pick(Activity activity, String displayName, InputStream content) {
        // Uri.encode turns the slash in a name like ../Car_Android.modpack into %2F, so the name
        // stays one path segment. The activity gets the name from the cursor, not from the URI.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode(displayName));
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of(OpenableColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][] {{displayName}});
        shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, content);
        // Takes and removes the picker that OpenModFile started. If none was started, this returns
        // null and the next line throws.
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Environment.isExternalStorageManager reads this app op. In these tests MODE_ALLOWED counts
     * as granted and MODE_ERRORED as denied.
     */
    static void setStorageAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void startInstallsCrashCaptureAndLogs() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomizedExceptionHandler);
        assertTrue(logs().contains("Create Custom Activity"));
    }

    @Test
    public void crashLeavesLogFileAndKillsProcess() throws Exception {
        // Calling the handler directly keeps the test thread alive, and the shadow process only
        // records the kill instead of ending the JVM.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(new Thread("worker"), new IllegalStateException("boom"));

        // Exactly one file is expected, so the crash log must go to the external cache folder and
        // nothing else may be written there.
        File[] files = activity.getExternalCacheDir().listFiles();
        assertEquals(1, files.length);
        String log = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("worker"));
        assertTrue(log.contains("IllegalStateException: boom"));
        // The trace was made in this test method, so finding this frame proves the whole stack
        // trace is saved, not just the message.
        assertTrue(log.contains("at com.torsatro.coresdk.CoreSDKActivityTest.crashLeavesLogFileAndKillsProcess"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void modPickedFromPickerIsInstalled() throws Exception {
        activity.OpenModFile();
        IntentForResult picker = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("*/*", picker.intent.getType());
        // 1023 marks picker results, and the storage request must use a different code, as checked
        // further down.
        assertEquals(1023, picker.requestCode);
        assertEquals("请选择 modpack 或者 umodpack 文件，进行安装。", ShadowToast.getTextOfLatestToast());

        pick(activity, "Car_Android.modpack", new ByteArrayInputStream(MOD));
        assertArrayEquals(MOD, Files.readAllBytes(new File(installDir(), "Car_Android.modpack").toPath()));
        assertEquals("模组安装成功，重启游戏即可使用。", ShadowToast.getTextOfLatestToast());

        activity.OpenModFile();
        pick(activity, "Car_Android.umodpack", new ByteArrayInputStream(MOD));
        assertTrue(new File(installDir(), "Car_Android.umodpack").isFile());
        assertEquals("付费模组安装成功，重启游戏即可使用。记得登录账号获取使用付费模组使用权限。",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedModNamesInstallNothing() {
        // Each row holds a name and the toast expected for it: a non-mod extension, bracket
        // characters and a non-Android platform tag are each refused.
        String[][] refusals = {
                {"Car_Android.zip", "错误的模组文件，无法安装。原因：非模组文件。"},
                {"Car ()_Android.modpack", "错误的模组文件，无法安装。原因：带有括号字符。"},
                {"Car_iOS.modpack", "错误的模组文件，无法安装。原因：模组平台错误。"},
        };
        for (String[] refusal : refusals) {
            activity.OpenModFile();
            pick(activity, refusal[0], new ByteArrayInputStream(MOD));
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
        }

        activity.OpenModFile();
        int toasts = ShadowToast.shownToastCount();
        pick(activity, "../Car_Android.modpack", new ByteArrayInputStream(MOD));
        // A name with a parent-folder step is dropped without any toast, unlike the three refusals
        // above.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(0, installDir().list().length);
        assertTrue(!new File(installDir().getParentFile(), "Car_Android.modpack").exists());
    }

    @Test
    public void storageRequestOpensSettingsOnlyWhileDenied() {
        setStorageAccess(activity, AppOpsManager.MODE_ERRORED);
        activity.RequestStoragePermission();

        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        // Both handlers see every result, so the settings request code must differ from the
        // picker's.
        assertNotEquals(1023, settings.requestCode);

        // The toast follows the access state read when the result arrives, not the result code:
        // here it is denied, and it reads granted after the op changes below.
        activity.onActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("未获得存储权限，无法读写模组文件。", ShadowToast.getTextOfLatestToast());

        setStorageAccess(activity, AppOpsManager.MODE_ALLOWED);
        activity.onActivityResult(settings.requestCode, Activity.RESULT_OK, null);
        assertEquals("已获得存储权限。", ShadowToast.getTextOfLatestToast());

        activity.RequestStoragePermission();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Every result reaches both handlers: each must leave the other's alone. */
    @Test
    public void resultsForOtherHandlersChangeNothing() {
        setStorageAccess(activity, AppOpsManager.MODE_ALLOWED);
        // Access is allowed, so a storage toast here would mean the storage handler acted on a
        // picker code. Null data must not make the picker handler toast either.
        activity.onActivityResult(1023, Activity.RESULT_OK, null);
        // A mod URI that looks real but arrives under a foreign code must not be installed.
        activity.onActivityResult(42, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://documents/document/Car_Android.modpack")));

        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, installDir().list().length);
    }

    @Test
    public void initFcmLogsTokenThenCompletes() {
        activity.InitFCM();

        List<String> logs = logs();
        int done = logs.indexOf("Complete Handle InitFCM");
        // The token line must come right before the completion line, and a UUID token is 36 hex
        // digits and dashes. If the completion line is missing, indexOf gives -1 and get(-2)
        // throws.
        assertTrue(logs.get(done - 1).matches("FCM registration token: [0-9a-f-]{36}"));
    }
}
