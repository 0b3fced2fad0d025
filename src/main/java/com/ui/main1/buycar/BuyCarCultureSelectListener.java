/*
 * Keeps the activity's middleSchoolText in step with a spinner. On each selection, the label at
 * the same position in the cul string array is copied into the activity.
 */
package com.ui.main1.buycar;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class BuyCarCultureSelectListener implements AdapterView.OnItemSelectedListener {
    final BuyCarAty activity;

    BuyCarCultureSelectListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        String[] cul = activity.getResources().getStringArray(R.array.cul);
        // The spinner's entries must line up with R.array.cul, because the position indexes the
        // array directly.
        activity.middleSchoolText = cul[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
