/*
 * Entry screen for the purchase feature. It starts with its content hidden, records an analytics
 * event, and posts the user's token to the eligibility endpoint, handing the reply to
 * Buycar1InfoCallback. showApplyButton makes the "我要申请" title button and the web view visible. It
 * then fetches the help HTML, which BuycarHelpCallback loads into that web view.
 */
package com.ui.main1.buycar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Buycar1Aty extends BaseActivity {

	TextView rightText;

	LinearLayout contentLayout;

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_buycar1aty);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("诚信购车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new Buycar1CloseListener(this));
		rightText = (TextView) findViewById(R.id.base_top_text2);
		rightText.setVisibility(View.INVISIBLE);
		contentLayout = (LinearLayout) findViewById(R.id.buycar1_llta);
		// The content layout and web view start as GONE and the right title text as INVISIBLE.
		// showApplyButton reveals the title button and the web view later.
		contentLayout.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webView1);
		 webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setVisibility(View.GONE);
		getSignType();
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("诚信购车","点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (OutOfMemoryError e) {
		}
		Analytics.getInstance().track(getApplicationContext(),"主页",jsonObject);
	}

	public void getSignType() {
		// Progress is shown before the request is sent, and dismissing it is left to the response
		// handlers.
		showProgress();
		// Tagging the request with this activity lets pending calls be cancelled by that tag.
		String url = getString(R.string.base_urlnew) + getString(R.string.isbuycar_url);
		OkHttpUtils
	     	.post()
	     	.url(url)
	     	.tag(this)
	     	.addParams("token", kkcarApp.getToken())
	     	.build()
	     	.execute(new Buycar1InfoCallback(this));
	}

	/**
	 * 显示申请
	 */
	final void showApplyButton() {
		rightText.setVisibility(View.VISIBLE);
		rightText.setText("我要申请");
		rightText.setTextColor(Color.WHITE);
		rightText.setOnClickListener(new OpenBuyCarListener(this));
		// Unlike the eligibility request, the help request carries no token.
		webView.setVisibility(View.VISIBLE);
		String url = getString(R.string.base_urlnew) + getString(R.string.buycarhd_url);
		OkHttpUtils
     	.post()
     	.url(url)
     	.tag(this)
     	.build()
     	.execute(new BuycarHelpCallback(this));
	}

}
