/*
 * Copies the selected row's string from the zfly array into the activity's ownNoLoanText, the
 * value BuyCarRequest sends as housetype.
 */
package com.ui.main1.buycar;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class ZflySpinnerListener implements AdapterView.OnItemSelectedListener {
    final BuyCarAty3 activity;

    ZflySpinnerListener(final BuyCarAty3 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final String[] stringArray = this.activity.getResources().getStringArray(R.array.zfly);
        // n must be a valid position in R.array.zfly; when nothing is selected the last value
        // stays.
        this.activity.ownNoLoanText = stringArray[n];
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
