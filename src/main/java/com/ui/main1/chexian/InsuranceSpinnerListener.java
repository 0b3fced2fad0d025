/*
 * Records an insurance row's spinner choice in the activity's itemList, at the row's position: the
 * chosen index and the matching value from the row's option values.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

class InsuranceSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final int position;
    private final String[] values;
    final InsuranceItemAdapter owner;

       InsuranceSpinnerListener(InsuranceItemAdapter owner,int position,String[] array){
           this.owner = owner;
        this.position = position;
        values = array;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        owner.outer.itemList.get(position).setSelectedIndex(arg2);
        // values is the row's areaNames; for options "A:10;B:20", choosing index 1 stores "20".
        // With a single option the first value is always used.
        if (values.length > 1) {
            owner.outer.itemList.get(position).setSelectedValue(
                    values[arg2]);
        } else {
            owner.outer.itemList.get(position).setSelectedValue(
                    values[0]);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
