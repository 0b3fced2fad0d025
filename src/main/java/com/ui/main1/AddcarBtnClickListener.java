package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

//添加车辆的按钮
class AddcarBtnClickListener implements OnClickListener {
	final AddcarAty activity;
		AddcarBtnClickListener(AddcarAty activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			// Opens QuickcarAty1 through the activity's helper, passing this screen's extras on (its "aaa").
			activity.openActivity(QuickcarAty1.class, activity.getIntent().getExtras());
		}
	}
