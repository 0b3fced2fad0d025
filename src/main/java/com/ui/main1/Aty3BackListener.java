/*
 * Back-button handler for QucikcarAty3: a click sets result code 1 and finishes that activity.
 */
package com.ui.main1;

import android.view.View;

class Aty3BackListener implements View.OnClickListener {
   final QucikcarAty3 activity;

   Aty3BackListener(QucikcarAty3 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.setResult(1);
      this.activity.finish();
   }
}
