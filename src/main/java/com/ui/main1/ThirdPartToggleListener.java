/*
 * Toggles damaged part 3 on QuickAty: an empty damagePart3 becomes "3" and shows the here
 * drawable, and otherwise the field is cleared and here11 is shown.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class ThirdPartToggleListener implements View.OnClickListener {
    final QuickAty activity;

    ThirdPartToggleListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // damagePart3 must start as an empty string rather than null, because equals("") is called
        // on it; SubmitClickListener later collects the "3".
        if(this.activity.damagePart3.equals("")) {
            this.activity.thirdPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
            this.activity.damagePart3 = "3";
        } else {
            this.activity.thirdPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
            this.activity.damagePart3 = "";
        }

    }
}
