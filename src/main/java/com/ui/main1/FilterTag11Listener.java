/*
 * Click handler that toggles filter tag 11 on QuickAty, flipping filter11 between "" and "11" and
 * swapping filterIcon11 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag11Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag11Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter11.equals("")) {
         this.activity.filterIcon11.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter11 = "11";
      } else {
         this.activity.filterIcon11.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter11 = "";
      }
   }
}
