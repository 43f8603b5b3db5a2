/*
 * Runs one scripted player session on Robolectric and prints each step. It builds the activity,
 * installs the mod file named by the mod property through the picker, grants storage through the
 * settings screen, starts FCM, then loads and shows an interstitial ad. The picker answer and the
 * storage grant come from CoreSDKActivityTest's static helpers.
 */
package com.torsatro.coresdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Looper;

import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.r0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * The start: plays the part of the Unity scripts on the stand-in device.
 * Run with: mvn -q test -Dtest=UnityPlayerExample -Dmod=path/to/Car_Android.modpack
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {

    private static void printToast() { System.out.println("Toast: " + ShadowToast.getTextOfLatestToast()); }

    @Test
    public void play() throws Exception {
        String modPath = System.getProperty("mod");
        // Stops before any activity is built when no mod file is named.
        if (modPath == null) throw new IllegalArgumentException("Name a mod file: -Dmod=<file>");
        File mod = new File(modPath);

        // Sends Android log lines, such as the FCM token and the ad's shown line, to the console
        // along with the printed steps.
        ShadowLog.stream = System.out;
        ShadowEnvironment.addExternalDir("sdcard");
        CoreSDKActivity activity = Robolectric.buildActivity(CoreSDKActivity.class).setup().get();

        // The player picks the mod file in the document picker.
        activity.OpenModFile();
        printToast();
        // The picker reports the file's own name, so the activity's name checks decide whether it
        // installs. A refused name prints Mod not installed.
        CoreSDKActivityTest.pick(activity, mod.getName(), new FileInputStream(mod));
        printToast();
        File installed = new File(activity.getExternalFilesDir("mods/Installs/"), mod.getName());
        System.out.println(installed.isFile() ? "Mod installed at: " + installed : "Mod not installed");

        // All-files access is not granted yet; the player grants it on the settings screen.
        CoreSDKActivityTest.setStorageAccess(activity, AppOpsManager.MODE_ERRORED);
        activity.RequestStoragePermission();
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("Settings screen opened: " + settings.intent.getAction() + " " + settings.intent.getData());
        CoreSDKActivityTest.setStorageAccess(activity, AppOpsManager.MODE_ALLOWED);
        // Routes the settings result through the activity's result handling. Access was switched
        // to allowed first, so the toast reports it as granted.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        printToast();

        activity.InitFCM();

        InterstitialAd ad = new InterstitialAd(activity, "Interstitial_Android");
        ad.a(new com.unity3d.mediation.ad.b() {
            @Override
            public void onLoaded() { System.out.println("Ad loaded: " + ad.getAdState()); }

            @Override
            public void a(LoadError loadError, String message) { System.out.println("Ad load failed: " + loadError + " " + message); }
        });
        // Waits for the queued load on the mediation executor, then runs what the load posted to
        // the main thread, so the load callback prints before the show.
        r0.a_5.b().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        ad.a((ShowError showError, String message) -> System.out.println("Ad show failed: " + showError + " " + message), null);
        System.out.println("Ad state: " + ad.getAdState());
    }
}
