/*
 * Click listener for tab toggle buttons. It unchecks the previously active button when a different
 * one is clicked, records the clicked button and its tab index, and calls toggle on the owning
 * ExpandTabView. The selection is reported only when the clicked button ends up checked.
 */
package com.custom;

import android.view.View;
import android.widget.ToggleButton;

class ExpandTabToggleListener implements View.OnClickListener {
    final ExpandTabView expandTabView;

    ExpandTabToggleListener(ExpandTabView _expandTabView) {
        expandTabView = _expandTabView;
    }

    public void onClick(View view) {
        ToggleButton toggleButton = (ToggleButton) view;
        if (expandTabView.toggleButton != null && expandTabView.toggleButton != toggleButton) {
            expandTabView.toggleButton.setChecked(false);
        }
        expandTabView.toggleButton = ((ToggleButton) view);
        // The button's tag must be an Integer; any other tag type throws ClassCastException here.
        expandTabView.currentIndex = Integer.valueOf(((Integer) expandTabView.toggleButton.getTag()));
        expandTabView.toggle();
        if (expandTabView.clickListener != null && toggleButton.isChecked()) {
            expandTabView.clickListener.onTabSelected(expandTabView.currentIndex);
        }
    }
}
