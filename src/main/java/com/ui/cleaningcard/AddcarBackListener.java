/*
 * Finishes the add-car activity when its top-left back button is clicked, returning to the
 * previous screen.
 */
package com.ui.cleaningcard;

import android.view.View;

class AddcarBackListener implements View.OnClickListener {
    final AddcarAty activity;

    AddcarBackListener(final AddcarAty aty) {
        activity = aty;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
