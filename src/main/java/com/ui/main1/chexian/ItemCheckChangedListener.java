/*
 * Keeps a row's bean remark in step with its check box, "1" when checked and "0" when not;
 * InsuranceSubmitClickListener filters on this value.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.bean.GoodsInfoBean;

class ItemCheckChangedListener implements CompoundButton.OnCheckedChangeListener {
	final InsuranceListAdapter adapter;
	private final GoodsInfoBean bean;
	private final Spinner spinner;
	private final TextView text;

	ItemCheckChangedListener(InsuranceListAdapter adapter, GoodsInfoBean bean, Spinner spinner,
			TextView text) {
		this.adapter = adapter;
		this.bean = bean;
		this.spinner = spinner;
		this.text = text;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		if (b) {
			bean.setRemark("1");
			// A multi-option item shows its spinner and a single-value item its text; unchecking
			// hides both.
			if (bean.getSubtitle().equals("")) {
				spinner.setVisibility(View.VISIBLE);
			} else {
				text.setVisibility(View.VISIBLE);
			}
		} else {
			bean.setRemark("0");
			spinner.setVisibility(View.GONE);
			text.setVisibility(View.GONE);
		}
	}
}
