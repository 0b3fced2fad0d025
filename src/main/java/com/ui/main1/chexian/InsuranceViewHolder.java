/*
 * Holds the spinner, premium text and checkbox of one insurance row, so that InsuranceItemAdapter
 * can reuse a row view without looking them up again.
 */
package com.ui.main1.chexian;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * 保险控件ViewHolder
 */
class InsuranceViewHolder {
    Spinner spinner;
    TextView moneyView;
    CheckBox checkBox;

    final InsuranceItemAdapter owner;

    InsuranceViewHolder(InsuranceItemAdapter owner){
        this.owner = owner;
    }
}
