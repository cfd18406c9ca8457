/*
 * Drives MyFireBaseMessagingService with raw Firebase intents through Robolectric. A
 * MESSAGING_EVENT intent must log its data payload and store REMOVE_ADS as false, and a NEW_TOKEN
 * intent must log the token. logged scans Robolectric's captured log under the
 * FireBaseMessageService tag for an exact message.
 */
package com.norvonix.apppermission.tracker.st.firebase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {

    private boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FireBaseMessageService")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void messageDataIsHandledAndNewTokenLogged() {
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        // Only the "message" extra is expected in the logged data map; "from" is left out of it.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender").putExtra("message", "Hi");
        // startCommand hands the intent to onStartCommand; each start gets its own id (1, then 2).
        Robolectric.buildService(MyFireBaseMessagingService.class, message).create().startCommand(0, 1);
        assertTrue(logged("Message data payload: {message=Hi}"));
        // The default is true, so this passes only if false was stored.
        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS", true));

        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1");
        Robolectric.buildService(MyFireBaseMessagingService.class, token).create().startCommand(0, 2);
        assertTrue(logged("Refreshed token: t1"));
    }
}
