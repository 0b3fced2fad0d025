/*
 * Checks the CarAty form when clicked. If it is valid, opens CarchexianAty with the entered values
 * in a Bundle; if not, shows a toast.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.view.View;

import com.util.StringUtils;
import com.util.ToastUtils;

class CarSubmitListener implements View.OnClickListener {
	final CarAty activity;
	
	CarSubmitListener(CarAty activity) {
		this.activity = activity;
	}

	private void submitForm() {
		// Check validity and open the next page.
		String name = activity.nameEdit.getText().toString();
		String phone = activity.phoneEdit.getText().toString();
		String time = activity.plateCode;
		String city = activity.cityText.getText().toString();
		// The full plate is the prefix chosen in plateSpinner followed by the typed part. For
		// example, prefix "X" and input "A1234" give "XA1234".
		String number = activity.plateNumbers.get(activity.plateSpinner
				.getSelectedItemPosition())
				+ activity.plateNumEdit.getText().toString();

		// The typed plate part must be exactly 5 characters. A 4- or 6-character entry gets the
		// same incomplete-form toast as an empty field.
		if (StringUtils.isEmpty(name)
				|| StringUtils.isEmpty(phone)
				|| StringUtils.isEmpty(city)
				|| StringUtils.isEmpty(activity.plateNumEdit.getText()
						.toString()) || activity.plateNumEdit.getText().toString().length()!=5) {
			ToastUtils.showToast("请填写完整");
		} else {
			// The phone format is checked only after every field is present, so a form with empty
			// fields never shows the phone-format toast.
			if (StringUtils.isPhoneNumber(phone)) {
				Bundle b = new Bundle();
				b.putString("peoname",name);
				b.putString("peophone", phone);
				b.putString("pecity", city);
				b.putString("peocarnum", number);
				b.putString("peotime",time);
				activity.openActivity(CarchexianAty.class,b);
			} else {
				ToastUtils.showToast("手机号格式不正确");
			}
		}
	}

	@Override
	public void onClick(View v) {
		submitForm();
	}
}
