/*
 * Shows or hides the custom amount panel. INVISIBLE keeps its space in the layout, and any other
 * state, GONE included, becomes VISIBLE.
 */
package com.ui.pay;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {
    final MymoneyAty activity;

    ToggleVisibilityListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mymoneyPanel.getVisibility() == View.VISIBLE) {
            activity.mymoneyPanel.setVisibility(View.INVISIBLE);
        } else {
            activity.mymoneyPanel.setVisibility(View.VISIBLE);
        }
    }
}
