/*
 * Help screen: it shows a progress dialog and requests the help content from the server as a
 * string, and HelpResponseListener receives the result. webView is assigned before the request
 * starts. The back button uses HelpCloseListener, and one analytics event is tracked each time the
 * screen is created.
 */
package com.ui.main4;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户帮助
 */
public class HelpAty extends BaseActivity {
	WebView webView;

	/**
	 * Shows the progress dialog first; this method never dismisses it, that is left to whichever
	 * listener handles the result.
	 */
	private void getSignType() {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.help);
		addRequest(new StringRequest(url, new HelpResponseListener(HelpAty.this), createErrorListener()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		webView = (WebView) findViewById(R.id.webView1);
		kkcarApp.getInstance().addActivity(this);
		ImageView baseLeftBtn = (ImageView) findViewById(R.id.base_top_left_btn);

		baseLeftBtn.setOnClickListener(new HelpCloseListener(HelpAty.this));
		// Runs after webView is assigned, so the field is already set when the asynchronous reply
		// arrives.
		getSignType();
		JSONObject obj = new JSONObject();
		try {
			obj.put("酷卡帮助", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
	}

}
