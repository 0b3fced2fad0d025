/*
 * Stores the option chosen in a row's spinner as that bean's brand.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

import com.bean.GoodsInfoBean;

class ItemSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
	final InsuranceListAdapter adapter;
	private final GoodsInfoBean bean;

	ItemSpinnerSelectedListener(InsuranceListAdapter adapter, GoodsInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// The spinner's adapter was built from the same images array, so position i indexes it
		// directly.
		bean.setBrand(bean.getImages()[i]);
	}

	/**
	 * Leaves the previous brand, which starts as the first option.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
