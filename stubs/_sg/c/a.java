// Stand-in for the game speeder SDK (not rebuilt).
package _sg.c;

import android.app.Activity;

public class a {
    public a(Activity activity) { }
}
