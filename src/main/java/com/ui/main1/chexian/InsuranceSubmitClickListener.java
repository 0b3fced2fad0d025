/*
 * On submit, joins the checked insurance items into one string and opens CarchexianAty2 with it
 * and the applicant's details. With nothing checked it shows a toast instead.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.view.View;

import com.bean.GoodsInfoBean;
import com.util.StringUtils;
import com.util.ToastUtils;

class InsuranceSubmitClickListener implements View.OnClickListener {
	final CarchexianAty activity;

	InsuranceSubmitClickListener(CarchexianAty activity) {
		this.activity = activity;
	}

	private void collectSelectedInsurance() {
		// Each checked item adds title^_^option^_^, then the category when the price is "1", and
		// ends with ^||^. For example, title T, brand B, price "1" and category "1" give
		// T^_^B^_^1^||^.
		String chexian = "";
		for (int i = 0; i < activity.insuranceList.size(); i++) {
			GoodsInfoBean bean = activity.insuranceList.get(i);
			if (bean.getRemark().equals("1")) {
				// 该保险项目已勾选
				chexian += bean.getTitle() + "^_^";
				if (bean.getSubtitle().equals("")) {
					// 该保险有多个条款
					chexian += bean.getBrand() + "^_^";
				} else {
					// 该保险只有一个条款
					chexian += "投保" + "^_^";
				}
				if (bean.getPrice().equals("1")) {
					chexian += bean.getCategory();
				}
				chexian += "^||^";
			}
		}

		// An empty string means no item had remark "1".
		if (!StringUtils.isEmpty(chexian)) {
			Bundle bundle = new Bundle();
			bundle.putString("peoname", activity.name);
			bundle.putString("peophone", activity.phone);
			bundle.putString("pecity", activity.city);
			bundle.putString("peocarnum", activity.carNum);
			bundle.putString("peotime", activity.time);
			bundle.putString("chexian", chexian);
			activity.openActivity(CarchexianAty2.class, bundle);
		} else {
			ToastUtils.showToast("至少选一个");
		}
	}

	@Override
	public void onClick(View v) {
		collectSelectedInsurance();
	}
}
