/*
 * Drives AppActivity under Robolectric and checks its effects through the activity and
 * package-manager shadows, the static fields of k, and the log lines the stub SDKs write. launch
 * clears k's flag and timer before each start, and log joins a tag's messages with commas so a
 * call order fits in one assert.
 */
package com.mu77.aam;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import _sg.e.k;
import android.content.Intent;
import android.provider.Settings;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity launch() {
        k.b_3 = false;
        k.c = null;
        return Robolectric.setupActivity(AppActivity.class);
    }

    private String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(","));
    }

    @Test
    public void launchAsksOnceForStorage() {
        assertArrayEquals(new String[]{MANAGE_EXTERNAL_STORAGE}, shadowOf(launch()).getLastRequestedPermission().requestedPermissions);
        assertTrue(k.b_3);
        assertNotNull(k.c);
        // This start skips launch, so b_3 is still true from the first start and no second storage
        // request is made.
        assertNull(shadowOf(Robolectric.setupActivity(AppActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void installPermission() {
        // With read storage granted, k.a reports access, so launch neither requests a permission
        // nor creates the timer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        AppActivity activity = launch();
        var shadow = shadowOf(activity);
        assertNull(shadow.getLastRequestedPermission());
        assertNull(k.c);
        assertFalse(activity.CheckInstallPack());
        assertArrayEquals(new String[]{REQUEST_INSTALL_PACKAGES}, shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals(111, shadow.getLastRequestedPermission().requestCode);
        // Drains whatever CheckInstallPack started, so each loop pass sees only the activity
        // opened by its own result.
        shadow.getNextStartedActivityForResult();
        // A -1 result and an empty grant array both count as refusal, and each opens the
        // unknown-sources settings page for this package with request code 10086.
        for (int[] denied : new int[][]{{-1}, {}}) {
            activity.onRequestPermissionsResult(111, new String[0], denied);
            var started = shadow.getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started.intent.getAction());
            assertEquals("package:com.mu77.aam", started.intent.getDataString());
            assertEquals(10086, started.requestCode);
        }
        // 0 is PERMISSION_GRANTED, so no settings page is started.
        activity.onRequestPermissionsResult(111, new String[0], new int[]{0});
        assertNull(shadow.getNextStartedActivityForResult());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertTrue(activity.CheckInstallPack());
    }

    @Test
    public void lifecycleReachesQuickSdk() {
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop().restart().newIntent(new Intent()).destroy();
        // The restart adds onRestart and a second onStart, and destroy yields onDestroy and then
        // exit.
        assertEquals("init YOUR_PRODUCT_CODE,onCreate,onStart,onResume,onPause,onStop,onRestart,onStart,onNewIntent,onDestroy,exit", log("QuickSDK"));
    }

    @Test
    public void nativeCallsLog() throws Exception {
        for (String name : new String[]{"enableLog", "enableWebDebug"}) {
            // setAccessible lets non-public methods run, and invoke(null) works only because both
            // methods are static.
            var method = AppActivity.class.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(null);
        }
        assertEquals("log enabled", log("GameSpeederSdk"));
        assertEquals("enableWebDebug true called", log("gamehelper"));
    }
}
