/*
 * Hosts a Cocos2d-x game screen that loads the FMOD native library, sets up crash reporting and
 * audio, and forwards its lifecycle, new-intent, activity-result and permission-result callbacks
 * to PlatformSDK after calling the superclass. Before super.onCreate runs, init requests storage
 * permissions once and starts a repeating timer task, keeping its state in static fields on k that
 * are shared across activity instances. CheckInstallPack, onRequestPermissionsResult and
 * onActivityResult are linked by request codes 111 and 10086: a denied install request opens the
 * unknown-sources settings screen, and its result is logged.
 */
package com.mu77.aam;

import _sg.c.a;
import _sg.e.j;
import _sg.e.k;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import com.qk.game.cocos2dx.QKCocos2dxActivity;
import com.quicksdk.Sdk;
import com.ssy185.sdk.api.GameSpeederSdk;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.fmod.FMOD;

public class AppActivity extends QKCocos2dxActivity {
    static {
        // Runs when the class is first loaded, so the native library is present before FMOD.init
        // in onCreate.
        System.loadLibrary("fmod");
    }

    /**
     * Set in onCreate to the most recently created activity.
     */
    static AppActivity instance = null;
    /**
     * Used when opening the unknown-sources settings screen, and checked in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 10086;
    /**
     * Used for the install-packages permission prompt, and checked in onRequestPermissionsResult.
     */
    private static final int INSTALL_APK_REQUESTCODE = 111;

    private static void init(Activity activity) {
        k.a_4 = new a(activity);
        // When k.a returns true, both the permission request and the timer are skipped.
        if (k.a(activity)) return;

        // 申请SD卡读取权限
        if (!k.b_3) {
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // On Android 11 and later, if k.g returns true for MANAGE_EXTERNAL_STORAGE, that
            // single permission replaces the read/write pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && k.g(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                permission = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
            }
            // Runtime requests exist only from Android 6. Below that, k.b_3 stays false and this
            // block does nothing on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(permission, 1000);
                // Setting the flag stops later activity creations in the same process from
                // prompting again.
                k.b_3 = true;
            }
        }

        // The timer is created only while k.c is null. Task j gets the start time and the
        // application context, and runs at once and then every 3000 ms.
        if (k.c == null) {
            long startTime = System.currentTimeMillis();
            k.c = new Timer();
            k.c.schedule(
                    new j(startTime, activity.getApplicationContext()), 0, 3000
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 请勿删除 或 注释 FMOD.init(this);

        init(this);

        super.onCreate(savedInstanceState);
        AppActivity.instance = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The last argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        FMOD.init(this);
        PlatformSDK.init(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PlatformSDK.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlatformSDK.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlatformSDK.onStop();
    }

    @Override
    protected void onDestroy() {
        // FMOD is closed before super.onDestroy; PlatformSDK.SDKQuit runs last, after the destroy
        // is forwarded.
        FMOD.close();
        super.onDestroy();
        PlatformSDK.onDestroy();
        PlatformSDK.SDKQuit();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PlatformSDK.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlatformSDK.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PlatformSDK.onActivityResult(requestCode, resultCode, data);
        // Reached when the settings screen opened for a denied install permission closes. The
        // result is only logged, whatever resultCode is.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            Log.d("AppActivity", "GET_UNKNOWN_APP_SOURCES ok: ");
        }
    }

    @Override
    public void initSdk(Activity activity) {
        Sdk.getInstance().init(this, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("AppActivity", "onRequestPermissionsResult: " + requestCode);
        PlatformSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_APK_REQUESTCODE) {
            // An empty grantResults array, as from a cancelled prompt, is treated as a denial and
            // opens the settings screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("AppActivity", "INSTALL_APK_REQUESTCODE ok: ");
            } else {
                // 用户拒绝授权，跳转到设置页面引导用户授权
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return super.onCreateView();
    }

    /**
     * Returns true below Android 8, or when installs are already allowed. Otherwise it starts the
     * permission prompt and returns false at once; the answer arrives later in
     * onRequestPermissionsResult. Any exception is printed and gives false.
     */
    public boolean CheckInstallPack() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    return true;
                }

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);

                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private static void enableLog() {
        GameSpeederSdk.enableLog();
    }

    private static void enableWebDebug() {
        Log.i("gamehelper", "enableWebDebug true called");
        // This setting covers the whole process, so every WebView in the app becomes inspectable
        // from a desktop debugger.
        WebView.setWebContentsDebuggingEnabled(true);
    }

}
