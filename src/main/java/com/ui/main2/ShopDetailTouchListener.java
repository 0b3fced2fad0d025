/*
 * Touch listener whose onTouch returns true. The view it is attached to therefore never runs its
 * own touch handling, such as scrolling or click listeners.
 */
package com.ui.main2;

import android.view.MotionEvent;
import android.view.View;

class ShopDetailTouchListener implements View.OnTouchListener {

    final Shopsetailaty shopDetailAty;

    ShopDetailTouchListener(Shopsetailaty aty) {
        this.shopDetailAty = aty;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consume every touch event
        return true;
    }
}
