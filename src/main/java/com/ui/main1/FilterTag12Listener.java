/*
 * Click handler that toggles filter tag 12 on QuickAty, flipping filter12 between "" and "12" and
 * swapping filterIcon12 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag12Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag12Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter12.equals("")) {
         this.activity.filterIcon12.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter12 = "12";
      } else {
         this.activity.filterIcon12.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter12 = "";
      }
   }
}
