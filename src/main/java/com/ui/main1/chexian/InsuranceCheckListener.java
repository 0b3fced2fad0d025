/*
 * Mirrors a checkbox into the checked flag of one insurance item: "1" when ticked, an empty string
 * when not. Sun2SubmitListener sends only items whose flag is non-empty.
 */
package com.ui.main1.chexian;

import android.widget.CompoundButton;

import com.bean.InsurancePremium;

/**
 * 保险复选框监听器
 */
class InsuranceCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final InsurancePremium item;

	final InsuranceItemAdapter owner;

	InsuranceCheckListener(InsuranceItemAdapter owner, InsurancePremium item){

		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		if (arg1) {
			item.setChecked("1");
		} else {
			item.setChecked("");
		}
	}
}
