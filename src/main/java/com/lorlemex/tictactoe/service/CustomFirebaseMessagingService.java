/*
 * Receives push messages, turns their data payload into a system notification, and stores each new
 * device token. onMessageReceived initialises the preferences store and creates the notification
 * channel once per service instance on Android O and later. It also makes a fresh builder for
 * every message and passes the data map on only when it carries a non-empty type entry.
 * showNotification reads the payload fields, picks what a tap opens from the type, and posts the
 * notification under a random id. The notificationBuilder field is shared state, so
 * onMessageReceived must set it before showNotification runs.
 */
package com.lorlemex.tictactoe.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.activities.ActivitySplash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import app.game2.AppConfig;
import app.game2.ScoreStore;

/*
  Custom Firebase Messaging Service that receive notification
 */

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    ScoreStore prefs = ScoreStore.getInstance();//preferences vals
    /**
     * Also serves as the notification channel id, so the channel and the O+ builder must use this
     * same value.
     */
    String packageName = "com.lorlemex.tictactoe";
    /**
     * Replaced on every received message, so no style, action or icon from an earlier notification
     * carries over.
     */
    NotificationCompat.Builder notificationBuilder = null;
    /**
     * Stays set after the first message, so the channel is registered only once for this service
     * instance.
     */
    NotificationChannel notificationChannel=null;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        prefs.init(this);

        // Notification channels exist only from API 26; older versions use the builder constructor
        // that takes no channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(notificationChannel==null){

                String channelName = "tictactoe";

                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                notificationChannel = new NotificationChannel(packageName,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, packageName);
        }else{
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        Map<String, String> data = remoteMessage.getData();
        // Messages with no type entry, or an empty one, are dropped without showing anything.
        if(data.containsKey(AppConfig.typeKey) && !data.get(AppConfig.typeKey).equals("")){
            showNotification(CustomFirebaseMessagingService.this, data);
        }

    }

    @Override
    public void onNewToken(String token) {
        prefs.init(this);
        // Each new token overwrites the one stored earlier under the same key.
        prefs.saveString("device_token", token);
    }

    public void showNotification(final Context context, final Map<String, String> data) {

        try{
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The id is in the range 0 to 999. Separate messages usually stack, but two that draw
            // the same id replace each other.
            final int notificationId = new Random().nextInt(1000);
            // Every field defaults to an empty string, so keys missing from the payload can still
            // be compared with equals below.
            String type     ="";            //notification type.
            String image    ="";            //add image url.
            String title    ="";            //add notification title.
            String pkg      ="";            //add package id leave blank to pick current package
            String message  ="";            //add notification message.
            String advertiseurl=    "";     //advertisement url.
            String actionbutton="";

            //assign values from payload
            if(data.containsKey(AppConfig.typeKey)){type = data.get(AppConfig.typeKey);}
            if(data.containsKey(AppConfig.imageKey)){image = data.get(AppConfig.imageKey);}
            if(data.containsKey(AppConfig.titleKey)){title = data.get(AppConfig.titleKey);}
            if(data.containsKey(AppConfig.packageKey)){pkg = data.get(AppConfig.packageKey);}
            if(data.containsKey(AppConfig.messageKey)){message = data.get(AppConfig.messageKey);}
            if(data.containsKey(AppConfig.advertiseUrlKey)){advertiseurl = data.get(AppConfig.advertiseUrlKey);}
            if(data.containsKey(AppConfig.actionButtonKey)){actionbutton = data.get(AppConfig.actionButtonKey);}

            // An empty package falls back to this app's own package, which the rate and advertise
            // links then use.
            if(pkg.equals("")){
                pkg=getPackageName();
            }
            Intent notificationIntent = null;
            // The type picks the tap target. The rate type opens the store listing for pkg, the
            // advertise-image type opens the splash screen, and the advertise type opens
            // advertiseurl.
            if (type.equals(AppConfig.rateKey)){
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+pkg));
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Without a store app the store's web page opens instead.
                if(notificationIntent.resolveActivity(context.getPackageManager())==null){
                    notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+pkg));
                }
            }
            else if(type.equals(AppConfig.advertiseImageKey)){
                notificationIntent = new Intent(context, ActivitySplash.class);
            }
            else if(type.equals(AppConfig.advertiseKey)){
                // An advertise message with no URL falls back to the store web page for pkg. For
                // example, pkg "a.b" gives ".../details?id=a.b".
                if(advertiseurl.equals("")){
                    advertiseurl= "https://play.google.com/store/apps/details?id="+pkg;
                }
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(advertiseurl));
            }

            // The same pending intent is used both for tapping the notification and for the
            // optional action button.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, notificationIntent, 0);

            // Without an image, the launcher icon is the large icon and BigTextStyle lets the full
            // message expand.
            if(image.equals("")){
                notificationBuilder
                        .setContentTitle(title)
                        .setSound(soundUri)
                        .setSmallIcon(R.drawable.ic_action_name)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                        .setColor(context.getResources().getColor(R.color.text_color))
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(title)
                                .bigText(message))
                        .setContentIntent(pendingIntent);

            }else{
                // Glide's submit().get() blocks until the image bitmap is downloaded. If the load
                // fails it throws, the catch below takes over, and no notification is shown.
                notificationBuilder
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(soundUri)
                        .setSmallIcon(R.drawable.ic_action_name)
                        .setColor(context.getResources().getColor(R.color.text_color))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(com.bumptech.glide.Glide.with(context)
                                        .asBitmap()
                                        .load(image)
                                        .submit()
                                        .get())
                                .setBigContentTitle(title)
                                .setSummaryText(message));

            }
            // The button label comes from the payload. It has no icon (0) and opens the same
            // target as a tap.
            if(!actionbutton.equals("")){
                notificationBuilder.addAction(0, actionbutton, pendingIntent);            }

            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notificationBuilder.build());
        }
        catch (Exception e){
            // Any failure in reading the payload, loading the image or posting is only logged, and
            // that message is lost.
            Log.e("CustomFirebaseMessaging", "notification not shown", e);
        }
    }

}
