// Display size and density.
package com.aldato.professionalglockenspiel;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;

public class ScreenUtils {

    /**
     * Fills a Point with the default display's size in pixels for its current rotation.
     */
    public static Point getScreenSize(Activity pActivity) {
        final Point size = new Point();
        pActivity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Uses the system Resources, so it needs no Context and gives the device's display density.
     */
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
