/*
 * Click handler that toggles filter tag 13 on QuickAty, flipping filter13 between "" and "13" and
 * swapping filterIcon13 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag13Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag13Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter13.equals("")) {
         this.activity.filterIcon13.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter13 = "13";
      } else {
         this.activity.filterIcon13.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter13 = "";
      }
   }
}
