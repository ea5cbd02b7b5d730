// Stand-in for the game speeder SDK (not rebuilt).
package _sg.e;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Timer;

public class k {
    public static _sg.c.a a_4;
    public static boolean b_3;
    public static Timer c;

    public static boolean a(Context context) { return !g(context, Manifest.permission.READ_EXTERNAL_STORAGE); }

    public static boolean g(Context context, String permission) { return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED; }
}
