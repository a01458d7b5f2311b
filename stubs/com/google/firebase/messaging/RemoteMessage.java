/*
 * Stand-in for the Firebase Cloud Messaging client's message (a server that commands the phone,
 * not rebuilt here): the data of the message, taken from the delivered intent's extras.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            // Copies every extra, unlike Firebase, which drops reserved keys from getData.
            for (String key : bundle.keySet()) {
                data.put(key, bundle.getString(key));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
