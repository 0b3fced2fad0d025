/*
 * OkHttp callback for the ad request made by SpackAty. On status 1 it decodes the img field into a
 * bitmap for adView and attaches a link listener. It then starts the skip countdown and schedules
 * SpackAty.task on its timer for 5000 ms, after which getSignType runs. A failed request or any
 * other status only shows a toast, so nothing is scheduled from here in those cases.
 */
package com.calvabex.hello;

import android.graphics.Bitmap;

import com.app.kkcarApp;
import com.custom.SkipCountDownTimer;
import com.util.BitmapDecoder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class SpackAdCallback extends StringCallback {
	final SpackAty activity;

	SpackAdCallback(SpackAty activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String arg0, int arg1) {
		handleAdResponse(arg0, arg1);
	}

	public void handleAdResponse(String arg0, int arg1) {
		try {
			JSONObject jo = new JSONObject(arg0);
			if (jo.optInt("status") == 1) {
				kkcarApp.getInstance().hideLoading();
				JSONObject adinfo = jo.getJSONObject("adinfo");
				Bitmap bitmap = BitmapDecoder.decodeBase64BitmapForHolder(adinfo
						.getString("img"));
				activity.adView.setImageBitmap(bitmap);
				final String link = adinfo.getString("link");
				activity.adView.setOnClickListener(new SpackAdLinkListener(this,link));
				// The finishing check comes before the countdown and the timer, so a screen that
				// is already closing does not schedule getSignType.
				if (activity.isFinishing()) {
					return;
				}

				SkipCountDownTimer timer = new SkipCountDownTimer(5000, 1000,
						activity.skipView, R.string.txt_drop);
				timer.start();
				activity.timer.schedule(activity.task, 5000);

			} else {
				ToastUtils.showToast(jo.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
