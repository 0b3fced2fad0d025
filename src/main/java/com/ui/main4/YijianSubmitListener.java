/*
 * Submit button handler for YijianAty that reads five form fields, checks them, and posts them
 * with the session token through OkHttpUtils, handing the reply to YijianSubmitCallback.
 */
package com.ui.main4;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

class YijianSubmitListener implements View.OnClickListener {
	final YijianAty activity;
	YijianSubmitListener(YijianAty aty) {
		activity = aty;
	}

	@Override
	public void onClick(View v) {
		String name = activity.nameEdit.getText().toString();
		String tel = activity.phoneEdit.getText().toString();
		String email = activity.emailEdit.getText().toString();
		String jianjie = activity.titleEdit.getText().toString();
		String detail = activity.contentEdit.getText().toString();
		
		// Checks run in order: all five fields non-empty, then phone format, then email format;
		// only the first failing check is toasted and nothing is sent.
		if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(tel)
				&& !StringUtils.isEmpty(email) && !StringUtils.isEmpty(jianjie)
				&& !StringUtils.isEmpty(detail)) {
			if (StringUtils.isPhone(tel)) {
				if (StringUtils.isEmail(email)) {
					// Progress is shown just before the post; YijianSubmitCallback hides it on
					// either outcome.
					activity.showProgress();
					// The endpoint joins the base_urlnew and yijian_url string resources.
					final String url = activity.getString(R.string.base_urlnew) + activity.getString(R.string.yijian_url);
					OkHttpUtils.post().url(url).tag(this).addParams("token",kkcarApp.getToken()).addParams("name",name)
					.addParams("tel",tel).addParams("email",email).addParams("jianjie",jianjie).addParams("detail",detail)
					.build().execute(new YijianSubmitCallback(this));
				} else {
					ToastUtils.showToast("请输入正确的邮箱");
				}
			} else {
				ToastUtils.showToast("请输入正确的手机号");
			}
		} else {
			ToastUtils.showToast("请检查信息是否填写完整");
		}
	}

}
