/*
 * Lists the user's cars in a SwipeMenuListView. onCreate sets the white title and the back button,
 * logs an analytics event and calls initViews. initViews creates the car list, fires the list
 * request and attaches the item-click listener, the swipe-menu creator and the menu-item listener.
 * getSignType is public and can be called again to reload; each call shows progress and posts a
 * new request.
 */
package com.ui.main4;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.Menu.SwipeMenuListView;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MylovecarAty extends BaseActivity{
	
	SwipeMenuListView carList;
	List<ShopItem> cars;
	LoveCarAdapter adapter;
	
	private void initViews(){
		carList=(SwipeMenuListView) findViewById(R.id.mycard_list);
		cars=new ArrayList<ShopItem>();
		// The request is queued before the click and menu listeners are attached. cars is created
		// just above, so it exists when the response listener gets this activity.
		getSignType();
		carList.setOnItemClickListener(new MylovecarItemClickListener(this));
		CarMenuCreator creator = new CarMenuCreator(this);
		carList.setMenuCreator(creator);
		carList.setOnMenuItemClickListener(new CarMenuItemListener(this));
	}

	public void getSignType() {
		showProgress();
		// 1 is the value of Volley's Request.Method.POST.
		int method = 1;
		String url = getString(R.string.base_urlnew)+getString(R.string.mylovecar_url);
		@SuppressWarnings("rawtypes")
		LoveCarListRequest req = new LoveCarListRequest(this, method, url,
				new LoveCarListResponse(this), createErrorListener());
		addRequest(req);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty1);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTextTitle = (TextView) this.findViewById(R.id.base_top_text1);
		baseTextTitle.setTextColor(Color.WHITE);
		baseTextTitle.setText("我的爱车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MylovecarCloseListener(this));
		JSONObject json = new JSONObject();
		try {
			json.put("我的爱车", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This event is logged before initViews, so it is sent even if the list request later
		// fails.
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		initViews();
	}

}
