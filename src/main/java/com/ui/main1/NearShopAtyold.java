/*
 * Lists nearby sellers using coordinates taken from the launching intent's "lan" and "lon" extras.
 * getSignType binds the list, requests page "0" at once and then attaches
 * NearShopRefreshListener2. Each load shows progress and prepares app-level near-shop state. It
 * then queues a NearShopRequest through addRequest, with NearShopResponse handling the reply and
 * createErrorListener handling failures. onDestroy releases that app-level state, and both
 * onDestroy and the back key drop the lists.
 */
package com.ui.main1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.Request.Method;
import com.app.kkcarApp;
import com.bean.NearSeller;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearShopAtyold extends BaseActivity {
	double latitude;
	double longitude;
	PullToRefreshListView listView;
	List<String> shopNames;
	List<NearSeller> shops;
	int page = 0;

	private void getSignType() {
		shopNames = new ArrayList<String>();
		shops = new ArrayList<NearSeller>();
		listView = (PullToRefreshListView) this
				.findViewById(R.id.shop_list);
		// listView must be assigned before this call, because loadNearShops uses it to show the
		// refresh. The first page is requested before the refresh listener exists.
		loadNearShops(String.valueOf(latitude), String.valueOf(longitude), "0");
		listView.setOnRefreshListener(new NearShopRefreshListener2(
				this));

	}

	/**
	 * 加载附近商家列表
	 */
	public void loadNearShops(String lat, String lon, String pageNo) {
		// Every load, including later pages, shows the progress indicator and the pull-down
		// refresh state.
		showProgress();
		kkcarApp.getInstance().prepareNearShopRequest();
		listView.setPullDownRefreshing(200);
		String REQUEST_URL = getString(R.string.base_urlnew)
				+ getString(R.string.nearseller);
		// The request takes its coordinates in the order lon, then lat, followed by the page
		// number. The same page number goes to the response handler.
		addRequest(new NearShopRequest(this, Method.POST, REQUEST_URL,
				new NearShopResponse(this, pageNo), createErrorListener(), lon,
				lat, pageNo));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.near_shop);
		kkcarApp.getInstance().addActivity(this);
		TextView mTextView = (TextView) this.findViewById(R.id.base_top_text1);
		mTextView.setText("附近商家");
		ImageView closeButton = (ImageView) this
				.findViewById(R.id.base_top_left_btn);
		closeButton.setOnClickListener(new OldNearShopCloseListener(this));
		JSONObject paramas = new JSONObject();
		try {
			paramas.put("周边商家", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().track(this.getApplicationContext(), "主页", paramas);
		TextView dingweiButton = (TextView) this
				.findViewById(R.id.base_top_text2);
		dingweiButton.setText("定位");
		dingweiButton.setTextColor(Color.WHITE);
		Bundle bundle = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, which would throw here. A missing
		// key gives 0.0 from getDouble.
		latitude = bundle.getDouble("lan");
		longitude = bundle.getDouble("lon");
		getSignType();
		dingweiButton.setOnClickListener(new OldNearShopSearchClickListener(
				this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.near_shop_aty, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the prepareNearShopRequest call made before each load.
		kkcarApp.getInstance().releaseNearShop();
		System.gc();
		shopNames = null;
		shops = null;
		finish();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back returns result code 1 to the caller.
			setResult(1);
			System.gc();
			shopNames = null;
			shops = null;
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
