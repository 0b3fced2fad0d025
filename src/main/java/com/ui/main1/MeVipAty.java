/*
 * Member card screen: onCreate reads two ids from the launching intent, resets card state in the
 * app singleton, binds the count, amount, balance and list views, and sends a POST request whose
 * response listener is built around this activity. The back key sets result code 1 before
 * finishing.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeVipAty extends  BaseActivity {

	@SuppressWarnings("unused")
	private ArrayList<ShopInfo> stores;
	String cardId, secondaryId;
	List<String> itemNames;
	List<ShopItem> vipCards;

	private void getSignType() {
		itemNames = new ArrayList<String>();

		stores = new ArrayList<ShopInfo>();

		vipCards = new ArrayList<ShopItem>();

		numText = (TextView) findViewById(R.id.mevip_num);
		moneyText = (TextView) findViewById(R.id.mevip_money);
		balanceText = (TextView) findViewById(R.id.mevip_ye);
		listView = (ListView) findViewById(R.id.mevip_list);
		loadData();
	}

	/**
	 * Shows progress first, then queues a POST to base_urlnew joined with mevipd_url through
	 * addRequest, using the error listener from createErrorListener.
	 */
	private void loadData() {
		showProgress();

		String url = String.valueOf(getString(R.string.base_urlnew)) + getString(R.string.mevipd_url);
		MeVipRequest request = new MeVipRequest(this, Request.Method.POST, url, new MeVipResponseListener(this),
				createErrorListener());

		addRequest(request);
	}

	TextView numText, moneyText, balanceText;
	ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mevipaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("我的洗车卡");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MeVipCloseListener(this));
		// getExtras() returns null when the intent has no extras, so this screen must be started
		// with an intent carrying "id" and "idd".
		cardId = getIntent().getExtras().getString("id");
		secondaryId = getIntent().getExtras().getString("idd");
		kkcarApp.getInstance().resetCardState();
		// The ids are read before getSignType builds the request, so they are set when
		// MeVipRequest receives this activity.
		getSignType();
		JSONObject jb = new JSONObject();
		try {
			jb.put("我的洗车卡", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch(OutOfMemoryError e) {
			
		}
		Analytics.getInstance().track(getApplicationContext(), "主页", jb);
		findViewById(R.id.vip_imageView1).setOnClickListener(new MeVipSubmitListener(this));
	}

	@Override
	protected void onDestroy() {
		vipCards = null;
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets result code 1 and finishes, then still passes the key to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(1);
			System.gc();
			itemNames = null;

			vipCards = null;
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
