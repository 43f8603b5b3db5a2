/*
 * Starts Firebase with the activity, then fetches the push registration token and logs it, or logs
 * a failure line if the token task fails.
 */
package com.torsatro.coresdk.vendor;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torsatro.coresdk.utils.MainLogUtil;

public class FcmVendor {

    public static void Init(Activity mainActivity) {
        // This must come first, because FirebaseMessaging.getInstance needs the default app to
        // exist.
        FirebaseApp.initializeApp(mainActivity);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                MainLogUtil.Debug("Fetching FCM registration token failed");
                return;
            }
            MainLogUtil.Debug("FCM registration token: " + task.getResult());
        });
    }
}
