/*
 * Scrolls a ScrollView to a view's screen position, depending on where that view was on the
 * previous call.
 */
package com.util;

import android.view.View;
import android.widget.ScrollView;

public class ScrollUtils {
    /**
     * Shared across all calls: holds the screen position from the last call, starting at 0,0.
     */
    static int[] lastLocation = new int[2];

    public static void scrollToView(ScrollView scroll, View view) {
        int lastX = lastLocation[0];
        int lastY = lastLocation[1];
        view.getLocationOnScreen(lastLocation);
        int firstPointX = lastLocation[0];
        int firstPointY = lastLocation[1];

        // Scrolls only when x is unchanged and the view now sits higher than last time, as when y
        // goes from 800 to 600; the screen coordinates are passed straight to scrollTo.
        if (lastX == firstPointX && lastY > firstPointY) {
            scroll.scrollTo(firstPointX, firstPointY);
        }
    }
}
