/*
 * Address picker used during a purchase. onCreate sets the header, records an analytics event and
 * reads the "aa" ShopItem, then getSignType loads the saved addresses over Volley and wires row
 * taps and swipe-to-delete. The helper classes reach the fields directly. The addresses list,
 * listView and adapter are shared with the delete flow, and item and orderNo are package-visible
 * for other helpers.
 */
package com.ui.main2;

import com.android.volley.Request;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Menu.SwipeMenuListView;
import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelsectaddressAty extends BaseActivity
{
	SwipeMenuListView listView;
	private Button addButton;
	List<ShopItem> addresses;
	ShopItem item;
	BaseListAdapter adapter;
	String orderNo;
	private void getSignType()
	{
		// Created before the request is sent, so the response listener and the delete flow work on
		// one list that exists from the start.
		addresses = new ArrayList<ShopItem>();
		listView = (SwipeMenuListView) findViewById(R.id.addcarlist2_view);
		addButton = (Button) findViewById(R.id.buypuse_address);
		addButton.setOnClickListener(new AddressAddClickListener(this));
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.myads_url);
		addRequest(new AddressListRequest(this, Request.Method.POST, url, new AddressListResponseListener(this),
				createErrorListener()));
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		DeleteMenuCreator creator = new DeleteMenuCreator(this);

		// set creator
		listView.setMenuCreator(creator);
		// Swipe-item clicks open the delete confirmation, while row taps go to
		// AddressItemClickListener.
		listView.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_selectaddressaty);
		kkcarApp.getInstance().addActivity(this);

		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setText("选择收货地址");
		ImageView imageView = (ImageView) findViewById(R.id.base_top_left_btn);
		imageView.setOnClickListener(new AddressCloseListener(this));
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("选择地址", "点击一次");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
        Analytics.getInstance().track(getApplicationContext(), "活动", obj);
		// The launching intent must carry extras, since getExtras returns null otherwise and this
		// line throws.
		item = (ShopItem) this.getIntent().getExtras().getSerializable("aa");
		getSignType();
	}
}
