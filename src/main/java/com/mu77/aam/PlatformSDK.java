/*
 * Forwards the host activity's lifecycle, new-intent, activity-result and permission-result
 * callbacks to the QuickSDK singleton, passing along the activity saved by init. init must run
 * first: before it, the shared field is null and each forwarder hands null to the SDK.
 */
package com.mu77.aam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quicksdk.Sdk;

/** Hands the activity's lifecycle to the channel SDK, QuickSDK. */
public class PlatformSDK {
    /**
     * Read by every forwarder except onNewIntent and overwritten by each init call, so once a
     * second activity runs init, later callbacks name that newer activity.
     */
    static Activity activity = null;

    public static void init(Activity activity, Bundle savedInstanceState) {
        PlatformSDK.activity = activity;
        Sdk.getInstance().onCreate(activity);
    }

    public static void onStart() { Sdk.getInstance().onStart(activity); }

    public static void onResume() { Sdk.getInstance().onResume(activity); }

    public static void onPause() { Sdk.getInstance().onPause(activity); }

    public static void onStop() { Sdk.getInstance().onStop(activity); }

    public static void onDestroy() { Sdk.getInstance().onDestroy(activity); }

    public static void SDKQuit() { Sdk.getInstance().exit(activity); }

    public static void onRestart() { Sdk.getInstance().onRestart(activity); }

    public static void onNewIntent(Intent intent) { Sdk.getInstance().onNewIntent(intent); }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) { Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data); }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Sdk.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults); }
}
