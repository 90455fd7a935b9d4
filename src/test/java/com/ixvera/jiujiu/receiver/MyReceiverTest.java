/*
 * Robolectric tests of the JPush receiver, judged by what it starts or logs once Host.send has
 * delivered a broadcast. Notifications and messages must start a service with data and extra
 * strings, and a tapped notification must start MainActivity with the extra. A connection change
 * must add a JPush log only when the connection is lost.
 */
package com.ixvera.jiujiu.receiver;

import static cn.jpush.android.api.JPushInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixvera.jiujiu.Host;
import com.ixvera.jiujiu.MainActivity;
import com.ixvera.jiujiu.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Pops the oldest recorded service start and compares its strings; if no service was started,
     * the pop is null and the test fails with a NullPointerException.
     */
    private void assertService(String data, String extra) {
        Intent service = app.getNextStartedService();
        assertEquals(data, service.getStringExtra("data"));
        assertEquals(extra, service.getStringExtra("extra"));
    }

    @Test
    public void notificationsAndMessagesGoToTheService() {
        Host.send(new Intent(ACTION_NOTIFICATION_RECEIVED).putExtra(EXTRA_ALERT, "到账").putExtra(EXTRA_EXTRA, "{}"));
        assertService("到账", "{}");
        // For a message, data carries the content type, so text is expected here rather than the
        // message body m.
        Host.send(new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, "m")
                .putExtra(EXTRA_CONTENT_TYPE, "text").putExtra(EXTRA_EXTRA, "{\"mu\":\"mu\"}"));
        assertService("text", "{\"mu\":\"mu\"}");
    }

    @Test
    public void aTappedNotificationOpensMainActivity() {
        Host.send(new Intent(ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRA, "{}"));
        Intent opened = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{}", opened.getStringExtra(EXTRA_EXTRA));
        // assertEquals compares the whole int, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The WebView is the content frame's only child, and its shadow records the URL without
        // fetching it.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Constants.URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void onlyALostConnectionIsResumed() {
        Host.send(new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
        // One JPush line exists before the lost connection; in the stub only init and resumePush
        // write that tag.
        assertEquals(1, ShadowLog.getLogsForTag("JPush").size());
        Host.send(new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, false));
        assertEquals(2, ShadowLog.getLogsForTag("JPush").size());
    }
}
