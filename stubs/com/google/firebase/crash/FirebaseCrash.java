// Stand-in for Firebase Crash Reporting (com.google.firebase:firebase-crash), which no registry
// serves: reports are written to the Android log instead of being sent.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    private static volatile boolean enabled;

    public static void setCrashCollectionEnabled(boolean enable) {
        enabled = enable;
    }

    public static void report(Throwable throwable) {
        if (enabled) {
            Log.e("FirebaseCrash", "reported", throwable);
        }
    }
}
