// Stand-in for QuickSDK's Cocos2d-x base activity (not rebuilt).
package com.qk.game.cocos2dx;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class QKCocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
        initSdk(this);
    }

    public abstract void initSdk(Activity activity);

    public Cocos2dxGLSurfaceView onCreateView() { return new Cocos2dxGLSurfaceView(this); }
}
