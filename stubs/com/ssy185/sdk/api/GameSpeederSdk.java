// Stand-in for the game speeder SDK (not rebuilt).
package com.ssy185.sdk.api;

import android.util.Log;

public class GameSpeederSdk {
    public static void enableLog() { Log.i("GameSpeederSdk", "log enabled"); }
}
