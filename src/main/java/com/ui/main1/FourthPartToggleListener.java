/*
 * Toggles damaged part 4 on QuickAty: an empty damagePart4 becomes "4" and shows the here
 * drawable, and otherwise the field is cleared and here11 is shown.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class FourthPartToggleListener implements View.OnClickListener {
    final QuickAty activity;

    FourthPartToggleListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // damagePart4 must start as an empty string rather than null, because equals("") is called
        // on it; SubmitClickListener later collects the "4".
        if(this.activity.damagePart4.equals("")) {
            this.activity.fourthPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
            this.activity.damagePart4 = "4";
        } else {
            this.activity.fourthPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
            this.activity.damagePart4 = "";
        }

    }
}
