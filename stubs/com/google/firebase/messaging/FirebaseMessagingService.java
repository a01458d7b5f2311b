/*
 * Stand-in for the Firebase Cloud Messaging client's service (a server that commands the phone,
 * not rebuilt here). Does the host's part: an intent delivered to the service with the
 * MESSAGING_EVENT action (the message's data as extras) reaches onMessageReceived, one with the
 * NEW_TOKEN action (the token in the "token" extra) reaches onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calls the handlers on the main thread, where onStartCommand runs; Firebase calls them on
        // a background thread.
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
