// Stand-in for the game speeder SDK (not rebuilt).
package _sg.e;

import android.content.Context;
import android.util.Log;

import java.util.TimerTask;

public class j extends TimerTask {
    private final long startTime;
    private final Context context;

    public j(long startTime, Context context) {
        this.startTime = startTime;
        this.context = context;
    }

    @Override
    public void run() {
        if (k.a(context)) {
            Log.i("GameSpeederSdk", "storage access granted after " + (System.currentTimeMillis() - startTime) + " ms");
            cancel();
        }
    }
}
