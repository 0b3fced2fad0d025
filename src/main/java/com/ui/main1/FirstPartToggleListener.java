/*
 * Toggles damaged part 1 on QuickAty: an empty damagePart1 becomes "1" and shows the here
 * drawable, and otherwise the field is cleared and here11 is shown.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FirstPartToggleListener implements View.OnClickListener {
    final QuickAty activity;

    FirstPartToggleListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // damagePart1 must start as an empty string rather than null, because equals("") is called
        // on it; SubmitClickListener later collects the "1".
        if(this.activity.damagePart1.equals("")) {
            this.activity.firstPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
            this.activity.damagePart1 = "1";
        } else {
            this.activity.firstPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
            this.activity.damagePart1 = "";
        }

    }
}
