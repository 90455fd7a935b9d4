package com.ixvera.jiujiu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixvera.jiujiu.app.MyApp;
import com.ixvera.jiujiu.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theAppStartsAndTheLauncherLoadsTheSite() {
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getMyAppContext());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Constants.URL, shadowOf(web).getLastLoadedUrl());
    }
}
