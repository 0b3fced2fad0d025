/*
 * Card wallet screen: onCreate sets the white title and back button, tracks an analytics event,
 * and calls getSignType last. getSignType binds the list and builds cards holding one ShopItem
 * named "ceshi". It then shows progress and queues a POST CardRequest built with this activity,
 * and MycardResponseListener handles the reply.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的卡包
 * 
 * 
 */
public class MycardAty extends BaseActivity {
	ListView listView;
	List<ShopItem> cards;

	/**
	 * Binds the list and fills cards before the request is queued, so cards already holds that one
	 * item when the request starts.
	 */
	private void getSignType() {
		listView = (ListView) findViewById(R.id.mycard_list);
		cards = new ArrayList<ShopItem>();
		ShopItem shopItem = new ShopItem();
		shopItem.setName("ceshi");
		cards.add(shopItem);
		// The progress dialog comes from the base class and is not dismissed in this method.
		showProgress();
		String url =   getString(R.string.base_urlnew) + getString(R.string.meviplist_url);
		addRequest(new CardRequest(this,Request.Method.POST, url, new MycardResponseListener(this), createErrorListener()));

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty);

		kkcarApp.getInstance().addActivity(this);
		TextView titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("我的卡包");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MycardCloseListener(MycardAty.this));

		JSONObject obj = new JSONObject();
		try {
			obj.put("我的卡包", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
		// Runs after the header, back button and analytics call are set up.
		getSignType();

	}


}
