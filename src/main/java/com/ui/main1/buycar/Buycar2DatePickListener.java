/*
 * When tapped, shows a BirthDialog starting at the current date. It gives the dialog a
 * Buycar2BirthdayListener built from this listener, which holds the BuyCarAty2 activity.
 */
package com.ui.main1.buycar;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

class Buycar2DatePickListener implements View.OnClickListener {
    final BuyCarAty2 activity;

    Buycar2DatePickListener(BuyCarAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final BirthDialog birthDialog = new BirthDialog(activity);
        final Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        // MONTH is zero-based, so December (11) is passed as 12.
        birthDialog.setDate(mYear, mMonth + 1, mDay);
        birthDialog.show();
        birthDialog.setBirthListener(new Buycar2BirthdayListener(this));
    }
}
