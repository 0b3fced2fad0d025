/*
 * Opens a BirthDialog over AddcarAty preset to today's date, and registers a DatePickCallback to
 * receive the date the user picks.
 */
package com.ui.main1;

import android.view.View;

import java.util.Calendar;

import com.fenbetec.BirthDialog;

class DatePickClickListener implements View.OnClickListener {
    final AddcarAty activity;

    DatePickClickListener(AddcarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BirthDialog dialog = new BirthDialog(activity);
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so +1
        // turns January's 0 into 1.
        dialog.setDate(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
        dialog.show();
        dialog.setBirthListener(new DatePickCallback(this));
    }
}
