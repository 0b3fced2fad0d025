/*
 * Click handler that toggles filter tag 9 on QuickAty, flipping filter9 between "" and "9" and
 * swapping filterIcon9 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag9Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag9Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter9.equals("")) {
         this.activity.filterIcon9.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter9 = "9";
      } else {
         this.activity.filterIcon9.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter9 = "";
      }
   }
}
