/*
 * Click handler that toggles filter tag 8 on QuickAty, flipping filter8 between "" and "8" and
 * swapping filterIcon8 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag8Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag8Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter8.equals("")) {
         this.activity.filterIcon8.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter8 = "8";
      } else {
         this.activity.filterIcon8.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter8 = "";
      }
   }
}
