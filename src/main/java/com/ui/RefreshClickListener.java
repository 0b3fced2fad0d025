/*
 * Click handler that opens Tab_A's city selection dialog through showCityDialog.
 */
package com.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final Tab_A tab;

    RefreshClickListener(final Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        tab.showCityDialog();
    }
}
