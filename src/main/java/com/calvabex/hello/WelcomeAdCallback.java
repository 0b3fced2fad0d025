/*
 * OkHttp callback for WelcomeActivity's ad request. A status 1 reply puts the decoded img into
 * adView and passes the link to WelcomeAdLinkListener; other statuses show msg. Success and
 * network failure alike then show the skip text, start a 5000 ms countdown that ticks every 1000
 * ms, schedule adTask on adTimer for the same 5000 ms and install a skip listener, so the user
 * always moves on.
 */
package com.calvabex.hello;

import android.graphics.Bitmap;
import android.view.View;

import com.app.kkcarApp;
import com.custom.SkipCountDownTimer;
import com.util.BitmapDecoder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class WelcomeAdCallback extends StringCallback {
	final WelcomeHandler handler;
	WelcomeAdCallback(WelcomeHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		// A failed request takes the same timed path as a reply, only with AdErrorClickListener on
		// the skip text.
		ToastUtils.showNetworkError();
		handler.activity.skipView.setVisibility(View.VISIBLE);
		SkipCountDownTimer timer = new SkipCountDownTimer(5000, 1000,
				handler.activity.skipView, R.string.txt_drop);

		timer.start();
		handler.activity.adTimer.schedule(handler.activity.adTask, 5000);
		handler.activity.findViewById(R.id.textView1).setOnClickListener(
				new AdErrorClickListener(this));
	}

	@Override
	public void onResponse(String arg0, int arg1) {
		handleAdResponse(arg0, arg1);
	}

	public void handleAdResponse(String arg0, int arg1) {
		try {
			JSONObject jo = new JSONObject(arg0);
			// Within status 1, a missing adinfo, img or link makes a getter throw, which can leave
			// the ad half set before the catch; the skip path below still runs.
			if (jo.optInt("status") == 1) {
				kkcarApp.getInstance().hideLoading();
				JSONObject adinfo = jo.getJSONObject("adinfo");
				Bitmap bitmap = BitmapDecoder.decodeBase64BitmapForHolder(adinfo
						.getString("img"));
				handler.activity.adView.setImageBitmap(bitmap);
				final String link = adinfo.getString("link");
				handler.activity.adView
						.setOnClickListener(new WelcomeAdLinkListener(this,link));

			} else {
				ToastUtils.showToast(jo.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The skip text and the countdown come after any reply, a malformed one too.
		handler.activity.skipView.setVisibility(View.VISIBLE);
		SkipCountDownTimer timer = new SkipCountDownTimer(5000, 1000,
				handler.activity.skipView, R.string.txt_drop);

		timer.start();
		handler.activity.adTimer.schedule(handler.activity.adTask, 5000);
		handler.activity.findViewById(R.id.textView1).setOnClickListener(
				new AdSkipClickListener(this));

	}

}
