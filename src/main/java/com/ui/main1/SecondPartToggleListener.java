/*
 * Toggles damaged part 2 on QuickAty: an empty damagePart2 becomes "2" and shows the here
 * drawable, and otherwise the field is cleared and here11 is shown.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;

class SecondPartToggleListener implements View.OnClickListener {
    final QuickAty activity;

    SecondPartToggleListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // damagePart2 must start as an empty string rather than null, because equals("") is called
        // on it; SubmitClickListener later collects the "2".
        if(this.activity.damagePart2.equals("")) {
            this.activity.secondPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here));
            this.activity.damagePart2 = "2";
        } else {
            this.activity.secondPartImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.here11));
            this.activity.damagePart2 = "";
        }

    }
}
