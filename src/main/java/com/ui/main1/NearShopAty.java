/*
 * Shows a pull-to-refresh list of nearby sellers. onCreate reads the stored coordinates into
 * latitude and longitude, sets up the title bar and logs one analytics event. getSignType then
 * binds the list, attaches NearShopRefreshListener (given this activity) and starts a pull-down
 * refresh. loadNearShops posts a request for one page of up to 20 sellers and passes the reply to
 * NearShopPageCallback together with the page number. The loading, page and hasMore fields hold
 * paging state for those helpers. The back key and onDestroy clear the lists and end any refresh
 * still showing.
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
import com.app.kkcarApp;
import com.bean.NearSeller;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearShopAty extends BaseActivity {
	double latitude;
	double longitude;
	PullToRefreshListView shopList;
	List<String> shopNames;
	List<NearSeller> shops;
	boolean loading = true;
	int page = 0;
	boolean hasMore = true;

	/**
	 * Creates both lists before the refresh is started, so they exist when the first page comes
	 * back. The view lookup depends on setContentView having run, which is why onCreate calls this
	 * after the layout is set.
	 */
	private void getSignType() {
		shopNames = new ArrayList<String>();
		shops = new ArrayList<NearSeller>();
		shopList = (PullToRefreshListView) this
				.findViewById(R.id.shop_list);
		shopList.setOnRefreshListener(new NearShopRefreshListener(
				this));
		shopList.setPullDownRefreshing(200);
	}

	/**
	 * 加载附近商家列表
	 */
	public void loadNearShops(String lat, String lon, String pageNo) {
		// App-level preparation runs before every page request.
		kkcarApp.getInstance().prepareNearShopRequest();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.nearseller);
		// The tag lets OkHttpUtils match requests to this activity. "lon" comes from the argument,
		// while "lat" is filled from the latitude field read in onCreate. The city id is read from
		// the "citycode" preference. pageNo also goes to the callback, so it knows which page the
		// reply is for.
		OkHttpUtils.post().url(url).tag(this)
				.addParams("lon", String.valueOf(lon))
				.addParams("lat", String.valueOf(latitude))
				.addParams("page", pageNo).addParams("pagesize", "20")
				.addParams("cityid",SharedPrefsUtils.getDefaultPref("citycode"))
				.build().execute(new NearShopPageCallback(this, pageNo));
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
		closeButton.setOnClickListener(new NearShopCloseListener(this));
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
		// parseDouble throws if a stored value is null or not numeric, so both the "lan" and "lon"
		// preferences must hold numbers before this screen opens.
		latitude = Double.parseDouble(SharedPrefsUtils.getDefaultPref("lan"));
		longitude = Double.parseDouble(SharedPrefsUtils.getDefaultPref("lon"));
		// Runs after the coordinates are read, because the refresh it starts can lead to a load
		// that uses them.
		getSignType();
		dingweiButton.setOnClickListener(new NearShopSearchClickListener(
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

		// The settings item is consumed here with no further action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		System.gc();
		shopNames = null;
		shops = null;
		finish();
		// Stops the list's refresh indicator in case a load was still running.
		shopList.onRefreshComplete();
		loading = false;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back returns result code 1 to the caller; the key event still goes on to super
			// afterwards.
			setResult(1);
			System.gc();
			shopNames = null;
			shops = null;
			finish();
			loading = false;
			shopList.onRefreshComplete();
		}

		return super.onKeyDown(keyCode, event);
	}
}
