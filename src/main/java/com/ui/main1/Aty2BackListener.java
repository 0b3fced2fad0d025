/*
 * Back-button handler for QucikcarAty2: a click sets result code 1 and finishes that activity.
 */
package com.ui.main1;

import android.view.View;

class Aty2BackListener implements View.OnClickListener {
   final QucikcarAty2 activity;

   Aty2BackListener(QucikcarAty2 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.setResult(1);
      this.activity.finish();
   }
}
