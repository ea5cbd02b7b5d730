// Stand-in for the FMOD audio engine (not rebuilt).
package org.fmod;

import android.content.Context;
import android.util.Log;

public class FMOD {
    public static void init(Context context) { Log.d("FMOD", "init"); }

    public static void close() { Log.d("FMOD", "close"); }
}
