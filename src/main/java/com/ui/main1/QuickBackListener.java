package com.ui.main1;

import android.view.View;

class QuickBackListener implements View.OnClickListener {
   final QuickAty activity;

   QuickBackListener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.setResult(1);
      this.activity.finish();
   }
}
