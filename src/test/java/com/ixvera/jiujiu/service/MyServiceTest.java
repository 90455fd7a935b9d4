/*
 * Robolectric tests of MyService: each starts a fresh service with data and extra strings and
 * reads the first line the SpeechSynthesizer stub logs, showing engine, voice and text.
 */
package com.ixvera.jiujiu.service;

import static org.junit.Assert.*;

import android.content.Intent;

import com.iflytek.cloud.SpeechSynthesizer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    /**
     * Logs are cleared first so earlier runs don't count; null means nothing was spoken.
     */
    private static String spoken(MyService service, String data, String extra) {
        ShadowLog.clear();
        ServiceController.of(service, new Intent().putExtra("data", data).putExtra("extra", extra)).create().startCommand(0, 1);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SpeechSynthesizer");
        return logs.isEmpty() ? null : logs.get(0).msg;
    }

    @Test
    public void speaksWithTheCloudVoiceUnlessTheExtraSaysMu() {
        // Extra {} or mu lhx speaks via cloud/xiaoyan; mu equal to mu, empty data, empty extra,
        // only x, or non-JSON text stays silent.
        assertEquals("speak cloud/xiaoyan: 到账100元", spoken(new MyService(), "到账100元", "{}"));
        assertEquals("speak cloud/xiaoyan: 到账", spoken(new MyService(), "到账", "{\"mu\":\"lhx\"}"));
        assertNull(spoken(new MyService(), "到账", "{\"mu\":\"mu\"}"));
        assertNull(spoken(new MyService(), "", "{}"));
        assertNull(spoken(new MyService(), "", "{\"mu\":\"lhx\"}"));
        assertNull(spoken(new MyService(), "到账", ""));
        assertNull(spoken(new MyService(), "到账", "{\"x\":1}"));
        assertNull(spoken(new MyService(), "到账", "x"));
        // Passes just by not throwing on a null intent.
        ServiceController.of(new MyService(), null).create().get().onStartCommand(null, 0, 1);
    }

    @Test
    public void tellsItsListenerOfEachEvent() {
        List<SpeechSynthesizer> told = new ArrayList<>();
        // The stub fires begin, progress and completion once each, so three calls mean one per
        // event.
        spoken(new MyService(told::add), "到账", "{}");
        assertEquals(3, told.size());
    }
}
