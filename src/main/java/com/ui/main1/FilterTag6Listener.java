/*
 * Click handler that toggles filter tag 6 on QuickAty, flipping filter6 between "" and "6" and
 * swapping filterIcon6 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag6Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag6Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter6.equals("")) {
         this.activity.filterIcon6.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter6 = "6";
      } else {
         this.activity.filterIcon6.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter6 = "";
      }
   }
}
