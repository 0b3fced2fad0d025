package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

class ShopTouchIgnore implements View.OnTouchListener {
   final ShopAdapter adapter;

   ShopTouchIgnore(ShopAdapter adapter) {
      this.adapter = adapter;
   }

   // consumes every touch so the rating bar stays read-only
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
