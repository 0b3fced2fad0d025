/*
 * Consumes every touch on a nearby-seller row's rating bar, so the touch never reaches the bar and
 * the user cannot change the shown rating.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

class NearShopTouchListener implements View.OnTouchListener {
    final NearShopAdapter adapter;

    NearShopTouchListener(final NearShopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // 拦截触摸，评分条只读
        return true;
    }
}
