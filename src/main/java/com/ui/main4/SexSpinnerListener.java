/*
 * Spinner listener that records the selected entry of the R.array.sex resource into MyzlAty's sex
 * field. UserInfoSaveRequest later sends that field.
 */
package com.ui.main4;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class SexSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MyzlAty host;
    SexSpinnerListener(MyzlAty host) {
        this.host = host;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] foods = host.getResources().getStringArray(R.array.sex);
        // The position indexes the resource array directly, so the spinner's entries must match
        // that array's order and length.
        host.sex = foods[position];
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
