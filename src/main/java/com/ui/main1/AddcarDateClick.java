/*
 * Shows a BirthDialog preset to today's date on click, and hands the chosen date to an
 * AddcarDatePickListener that wraps this handler.
 */
package com.ui.main1;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

/**
 * 添加车辆日期的点击事件处理类
 * 
 */
class AddcarDateClick implements View.OnClickListener {

	// 父类acitivty
	final AddcarAty aty;

	AddcarDateClick(AddcarAty addcarAty) {
		this.aty = addcarAty;
	}

	@Override
	public void onClick(View v) {
		BirthDialog birthdialog = new BirthDialog(aty);

		Calendar ca = Calendar.getInstance();

		// Calendar months count from 0, so March arrives as 2 and is passed to the dialog as 3.
		birthdialog.setDate(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1,
				ca.get(Calendar.DATE));

		birthdialog.show();
		// 设置监听器
		birthdialog.setBirthListener(new AddcarDatePickListener(this));
	}
}
