// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging),
// which no registry serves: a plain Service; a test or host hands a RemoteMessage to
// onMessageReceived to deliver a push message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
