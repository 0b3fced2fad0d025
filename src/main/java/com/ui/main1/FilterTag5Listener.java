/*
 * Click handler that toggles filter tag 5 on QuickAty, flipping filter5 between "" and "5" and
 * swapping filterIcon5 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag5Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag5Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter5.equals("")) {
         this.activity.filterIcon5.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter5 = "5";
      } else {
         this.activity.filterIcon5.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter5 = "";
      }
   }
}
