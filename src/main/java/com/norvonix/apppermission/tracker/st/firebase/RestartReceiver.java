/*
 * Restarts both alarm-scheduling services whenever it receives a broadcast. It makes no check on
 * the intent, so it reacts to any action it is registered for.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class RestartReceiver extends BroadcastReceiver 
{
    public Context context = null;

    @Override
    public void onReceive(Context ctx, Intent intent) {

        Log.e("Restart Receiver :: ","Service Restarted...");

        context =ctx;

        Intent service_mrng = new Intent(context, MorningNotifyService.class);
        Intent service_eve = new Intent(context, EveningNotifyService.class);

        // From Android O onward, background starts are restricted, so both services are started as
        // foreground services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ContextCompat.startForegroundService(ctx, service_mrng);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ctx.startForegroundService(service_eve);
            } else {
                ctx.startService(service_eve);
            }

        } else {

            // Before O, a plain startService is enough for both services.
            context.startService(service_mrng);

            context.startService(service_eve);

        }

    }

}
