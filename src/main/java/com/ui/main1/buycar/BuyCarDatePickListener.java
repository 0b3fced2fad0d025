/*
 * When its view is tapped, opens a BirthDialog preset to today's date. It gives the dialog a
 * BuyCarBirthdayListener built from this listener, which holds the activity.
 */
package com.ui.main1.buycar;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

class BuyCarDatePickListener implements View.OnClickListener {
    final BuyCarAty activity;

    BuyCarDatePickListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final BirthDialog birthDialog = new BirthDialog(activity);
        final Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, so one is added: in March MONTH is 2 and the dialog gets
        // 3.
        birthDialog.setDate(mYear, mMonth + 1, mDay);
        birthDialog.show();
        birthDialog.setBirthListener(new BuyCarBirthdayListener(this));
    }
}
