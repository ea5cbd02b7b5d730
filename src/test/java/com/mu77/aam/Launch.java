/*
 * Runs AppActivity through setup, pause, stop and destroy with Robolectric's log sent to standard
 * output, asserting nothing, so a run only shows the logs.
 */
package com.mu77.aam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();
    }
}
