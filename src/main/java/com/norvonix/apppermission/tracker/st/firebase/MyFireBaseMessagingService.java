/*
 * Receives Firebase Cloud Messaging messages. It logs the sender, the data payload and any
 * notification body, then reads "message", "image" and "AnotherActivity" from the data map. Each
 * message also stores "REMOVE_ADS" as false through FastSave. showNotification posts on the
 * "id_product" channel and passes AnotherActivity to StartActivity as an extra. onNewToken only
 * logs the refreshed registration token.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norvonix.apppermission.tracker.st.R;
import com.norvonix.apppermission.tracker.st.StartActivity;

import androidx.core.app.NotificationCompat;
import com.appizona.yehiahd.fastsave.FastSave;
import com.google.firebase.messaging.RemoteMessage;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    public Bitmap bitmap;
    public String channelId="";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("FireBaseMessageService", "From: " + remoteMessage.getFrom());

        // The data payload is logged only when it has at least one entry.
        if (remoteMessage.getData().size() > 0) {

            Log.d("FireBaseMessageService", "Message data payload: " + remoteMessage.getData());

        }

        // getNotification is null for messages that carry only data, so the body is logged only
        // when a notification part exists.
        if (remoteMessage.getNotification() != null) {

            Log.d("FireBaseMessageService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }

        // Lookups return null for keys the sender left out, and those nulls are passed on
        // unchanged.
        String message = remoteMessage.getData().get("message");

        String image = remoteMessage.getData().get("image");

        String AnotherActivity = remoteMessage.getData().get("AnotherActivity");

        // The bitmap is decoded on every message and kept in the field for the notification call.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher );

        try {

            FastSave.init(getApplicationContext());

            // This write runs for every incoming message, whatever the payload contains.
            FastSave.getInstance().saveBoolean("REMOVE_ADS", false);

            // showing the notification is currently disabled
            if (false) {

                showNotification(message, bitmap, AnotherActivity);

            }

        } catch (Exception e) {

            // Exceptions from FastSave or notification building are logged and swallowed, so they
            // never leave onMessageReceived.
            e.printStackTrace();

            Log.e("Notification:","App Crash!");

        }

    }

    @Override
    public void onNewToken(String token) {

        // The token is only logged here and is not stored or sent anywhere else.
        Log.d("FireBaseMessageService", "Refreshed token: " + token);

        Log.d("token", token + "");


    }


    /**
     * Builds a notification on the "id_product" channel. Tapping it opens StartActivity with the
     * AnotherActivity value attached as an extra of the same name.
     */
    public final void showNotification(final String message, Bitmap image, String AnotherActivity) {

        channelId="id_product";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        //notification channels are required on Android O and newer

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // From Android O onward the channel must exist before the notification is posted.
            // Re-creating it keeps settings the user has changed.
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            channelId = "id_product";

            NotificationChannel channel = new NotificationChannel(channelId, "Product", NotificationManager.IMPORTANCE_DEFAULT);

            //Configure the notification channel
            channel.setDescription("Notifications regarding our products");

            channel.enableLights(true);

            channel.setLightColor(Color.RED);

            notificationManager.createNotificationChannel(channel);

            notificationBuilder.setChannelId(channelId);

        }

        Intent intent = new Intent(this, StartActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The value may be null when the message lacked the key, and the extra is then stored as
        // null.
        intent.putExtra("AnotherActivity", AnotherActivity);

        // Request code 0 and FLAG_ONE_SHOT make the tap intent usable once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int icon;

        //android Version >= Lollipop

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            icon = R.drawable.eu_consent_ic_stat_notify;

        } else {

            icon = R.mipmap.ic_launcher;

        }

        notificationBuilder.setLargeIcon(image);

        notificationBuilder.setSmallIcon(icon);

        // The title is always the app name, taken through the Application's resources.
        notificationBuilder.setContentTitle(getApplication().getResources().getString(R.string.app_name));

        notificationBuilder.setContentText(message);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        style.bigText(message);

        notificationBuilder.setStyle(style);

        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setSound(defaultSoundUri);

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is a random number from 0 to 999, so separate messages usually show as separate
        // notifications. A repeated id replaces the earlier one.
        notificationManager.notify(0 + (int) (Math.random() * 1000), notificationBuilder.build());
    }
}
