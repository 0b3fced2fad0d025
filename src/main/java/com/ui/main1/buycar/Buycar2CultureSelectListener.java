/*
 * Copies the label at the chosen position of the cul string array into BuyCarAty2's
 * middleSchoolText. Buycar2SubmitListener then stores it in the bean with setMiddleSchoolText.
 */
package com.ui.main1.buycar;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class Buycar2CultureSelectListener implements AdapterView.OnItemSelectedListener {
    final BuyCarAty2 activity;

    Buycar2CultureSelectListener(BuyCarAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        String[] cul = activity.getResources().getStringArray(R.array.cul);
        // The position indexes R.array.cul directly, so the spinner's entries must match that
        // array.
        activity.middleSchoolText = cul[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
