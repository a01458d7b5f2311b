/*
 * Stand-in for the Firebase Cloud Messaging client (a server that commands the phone, not
 * rebuilt here). Keeps the topics the app subscribes to on this device.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Kept locally; Firebase registers it remotely and returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
