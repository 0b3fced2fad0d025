/*
 * Click handler that toggles filter tag 10 on QuickAty, flipping filter10 between "" and "10" and
 * swapping filterIcon10 between two drawables.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FilterTag10Listener implements View.OnClickListener {
   final QuickAty activity;

   FilterTag10Listener(QuickAty activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An empty string means the tag is off, so the first click turns it on.
      if(this.activity.filter10.equals("")) {
         this.activity.filterIcon10.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
         this.activity.filter10 = "10";
      } else {
         this.activity.filterIcon10.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
         this.activity.filter10 = "";
      }
   }
}
