/*
 * Click handler that toggles filter tag 7 on QuickAty, flipping filter7 between "" and "7" and
 * swapping filterIcon7 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag7Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag7Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter7.equals("")) {
         this.activity.filterIcon7.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter7 = "7";
      } else {
         this.activity.filterIcon7.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter7 = "";
      }
   }
}
