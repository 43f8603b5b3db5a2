/*
 * Stand-in for Firebase Cloud Messaging: the registration token is made on this machine, once per
 * process, instead of by Google's servers.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        return new FirebaseMessaging();
    }

    public Task<String> getToken() { return new Task<>(TOKEN); }
}
