/*
 * Robolectric entry point that replays one JPush broadcast built from system properties. It then
 * runs each service the broadcast started through MyService and prints the next started activity.
 */
package com.ixvera.jiujiu;

import static cn.jpush.android.api.JPushInterface.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvera.jiujiu.service.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The start: sends the app one JPush broadcast made of -D properties. */
@RunWith(RobolectricTestRunner.class)
public class Host {
    public static void send(Intent push) {
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Broadcasts are queued on the main looper, so idling it runs the receivers before send
        // returns. Callers can then read started services and activities at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        Robolectric.setupActivity(MainActivity.class);
        // Missing properties become null extras; connected is false unless that property equals
        // true, ignoring case.
        send(new Intent("cn.jpush.android.intent." + System.getProperty("action"))
                .putExtra(EXTRA_ALERT, System.getProperty("alert"))
                .putExtra(EXTRA_MESSAGE, System.getProperty("message"))
                .putExtra(EXTRA_CONTENT_TYPE, System.getProperty("contentType"))
                .putExtra(EXTRA_EXTRA, System.getProperty("extra"))
                .putExtra(EXTRA_CONNECTION_CHANGE, Boolean.getBoolean("connected")));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric only records service starts, so each one is popped, created and started here
        // until the queue is empty.
        for (Intent started; (started = app.getNextStartedService()) != null; ) {
            Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        }
        System.out.println("opened: " + app.getNextStartedActivity());
    }
}
