/*
 * Validates the add-vehicle form when its button is tapped and, only if every check passes, asks
 * the user to confirm. Field text is first copied into the activity's fields, so the later submit
 * and the success handler read those values. Checks run in order: owner name, plate, car model,
 * phone, then phone format. The first failure shows a toast and stops.
 */
package com.ui.cleaningcard;

import android.app.AlertDialog;
import android.view.View;

import com.util.StringUtils;
import com.util.ToastUtils;

class AddcarSubmitListener implements View.OnClickListener{

	AddcarSubmitListener(AddcarAty addcarAty) {
		this.activity=addcarAty;
	}

	final AddcarAty activity;

	@Override
	public void onClick(View v) {
		activity.username = activity.nameEdit.getText().toString();
		activity.licensePlate = activity.carNumEdit.getText().toString();
		activity.carName = activity.carTypeEdit.getText().toString();
		activity.mobile = activity.phoneEdit.getText().toString();
		if (activity.username.equals("") || activity.username == null) {
		    ToastUtils.showToast("请输入车主姓名！");
		    return;
		}
		if (activity.licensePlate.equals("") || activity.licensePlate == null) {
		    ToastUtils.showToast("请输入车牌号！");
		    return;
		}
		if (activity.carName.equals("") || activity.carName == null) {
		    ToastUtils.showToast("请输入车型号！");
		    return;
		}
		if (activity.mobile.equals("") || activity.mobile == null) {
		    ToastUtils.showToast("请输入手机号！");
		    return;
		}
		if (!StringUtils.isPhoneNumber(activity.mobile)) {
		    ToastUtils.showToast("请输入正确的手机号！");
		    return;
		}
		// Confirming goes on to submit; cancelling leaves the form as typed.
		new AlertDialog.Builder(activity)
		        .setTitle("温馨提示")
		        .setMessage(
		                "洗车卡车辆信息添加后不能再次添加和修改，请核对好信息（如有修改请联系客服）")
		        .setPositiveButton("确定", new AddcarConfirmListener(this))
		        .setNegativeButton("取消", new AddcarCancelListener(this))
		        .show();
	}

}
