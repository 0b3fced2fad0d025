/*
 * Insurance policy list: onCreate sets the white title and the back button and tracks an analytics
 * event. initViews then binds the ListView, creates an empty items list and calls getSignType.
 * getSignType shows progress and queues a POST MyBxRequest built with this activity.
 * MyBxResponseListener handles the reply and the base error listener handles failures.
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
 * 我的保单
 * 
 * 
 */
public class MyBx extends BaseActivity {
	ListView listView;
	List<ShopItem> items;

	/**
	 * items is created before getSignType because the request is queued at once.
	 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.mybx_list);
		items = new ArrayList<ShopItem>();
		getSignType();
	}


	/**
	 * Public and can be run again: each call shows progress and queues a new POST, and it does not
	 * clear items.
	 */
	public void getSignType() {
        showProgress();
		String url = getString(R.string.base_urlnew)+ getString(R.string.mybx_url);
		addRequest(new MyBxRequest(this ,Request.Method.POST, url,new MyBxResponseListener(this), createErrorListener()));
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mybxaty);

		kkcarApp.getInstance().addActivity(this);
		TextView titleView = (TextView) findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("我的保单");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MyBxCloseListener(MyBx.this));
		JSONObject obj = new JSONObject();
		try {
			obj.put("我的保单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", obj);
		initViews();
	}


}
