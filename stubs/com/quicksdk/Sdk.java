// Stand-in for QuickSDK (not rebuilt): logs each call.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Each method here only writes a debug line under the QuickSDK tag, and init drops the product
 * key, while the real SDK does work on these calls.
 */
public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() { return instance; }
    private static void log(String message) { Log.d("QuickSDK", message); }
    public void init(Activity activity, String productCode, String productKey) { log("init " + productCode); }
    public void onCreate(Activity activity) { log("onCreate"); }
    public void onStart(Activity activity) { log("onStart"); }
    public void onResume(Activity activity) { log("onResume"); }
    public void onPause(Activity activity) { log("onPause"); }
    public void onStop(Activity activity) { log("onStop"); }
    public void onDestroy(Activity activity) { log("onDestroy"); }
    public void onRestart(Activity activity) { log("onRestart"); }
    public void onNewIntent(Intent intent) { log("onNewIntent"); }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode); }
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult " + requestCode); }
    public void exit(Activity activity) { log("exit"); }
}
