/*
 * Robolectric tests of the messaging service. Each test starts the service with an intent that
 * carries the messaging action and the message data as extras, then inspects the notification it
 * posts. receive builds that intent from key and value pairs, runs create and startCommand, and
 * returns the first posted notification or null. opens unwraps the intent behind a notification's
 * content PendingIntent. The "type" value picks the layout and target (rate, image, advertise or
 * none), and a token intent is checked against the "SCORE" preferences.
 */
package com.lorlemex.tictactoe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lorlemex.tictactoe.activities.ActivitySplash;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseMessagingServiceTest {
    /**
     * Prefix of the web store page; a package name is appended to form the expected link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** FCM delivers a message: the service is started with its data as extras. */
    private Notification receive(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are read as key and value pairs, so an odd count runs past the array on the
        // last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // The assertions read the notification straight after this, so it must be posted, image
        // fetch included, before startCommand returns.
        Robolectric.buildService(CustomFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Only the first notification is returned; null means nothing was posted.
        return posted.isEmpty() ? null : posted.get(0);
    }

    private static Intent opens(Notification notification) {
        // The shadow gives back the intent the PendingIntent was created with.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void rateWithoutImageShowsBigTextOpeningStorePage() {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorlemex.tictactoe")), store);
        Notification notification = receive("type", "rate", "title", "Rate us", "message", "Five stars?");
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Besides existing, the channel must not be muted with IMPORTANCE_NONE.
        assertNotEquals("a channel that shows its notifications", NotificationManager.IMPORTANCE_NONE,
                manager.getNotificationChannel(notification.getChannelId()).getImportance());
        // EXTRA_TEMPLATE holds the style's class name, so the style is checked by name.
        assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Rate us", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Five stars?", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Intent.ACTION_VIEW, opens(notification).getAction());
        assertEquals("market://details?id=com.lorlemex.tictactoe", opens(notification).getDataString());
    }

    @Test
    public void imageWithUrlShowsFetchedPictureOpeningSplash() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3x2 PNG; those sizes are checked later to show the picture came from this server.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", exchange -> {
            // The body length is sent up front so the client knows where the image ends.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png";
            Notification notification = receive("type", "image", "image", url, "title", "New board", "message", "Try it");
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
            assertEquals(3, picture.getWidth());
            assertEquals(2, picture.getHeight());
            assertEquals(ActivitySplash.class.getName(), opens(notification).getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so the port is released; 0 means no grace delay.
            server.stop(0);
        }
    }

    @Test
    public void advertiseWithUrlOpensThatUrl() {
        // An advertise_url extra is opened exactly as given.
        Notification notification = receive("type", "advertise", "title", "Ad", "advertise_url", "https://ads.example/game");
        assertEquals(Intent.ACTION_VIEW, opens(notification).getAction());
        assertEquals("https://ads.example/game", opens(notification).getDataString());
    }

    @Test
    public void advertiseWithoutUrlOpensStorePageOfPackage() {
        // With no advertise_url, the store page of the package extra is opened.
        Notification notification = receive("type", "advertise", "title", "Ad", "package", "com.example.other");
        assertEquals(STORE + "com.example.other", opens(notification).getDataString());
    }

    @Test
    public void actionButtonFiresTheContentIntent() {
        // The button reuses the content intent, and with no package extra the app's own store page
        // is the target.
        Notification notification = receive("type", "advertise", "title", "Ad", "action_button", "Install");
        assertEquals("Install", notification.actions[0].title.toString());
        assertEquals(notification.contentIntent, notification.actions[0].actionIntent);
        assertEquals(STORE + "com.lorlemex.tictactoe", opens(notification).getDataString());
    }

    @Test
    public void messageWithoutTypeShowsNothing() {
        // Without a type, the service posts nothing.
        assertNull(receive("title", "Hello", "message", "No type"));
    }

    @Test
    public void newTokenIsStored() {
        // The new-token action's token extra is kept as device_token in the SCORE preferences.
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        Robolectric.buildService(CustomFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        assertEquals("token-1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("SCORE", Context.MODE_PRIVATE).getString("device_token", null));
    }
}
