/*
 * Lists the user's points exchanges. onCreate sets the title and back button, then getSignType
 * binds the list view, creates an empty ShopItem list and posts one POST request whose response
 * listener receives this activity.
 */
package com.ui.main4;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyjfbuyAty extends BaseActivity{
	ListView listView;
	List<ShopItem> items;
	
	

	private void getSignType() {
		listView=(ListView) this.findViewById(R.id.mycard_list);
		// items is created before the request is queued, so it exists whenever the listener
		// reaches it through this activity.
		items=new ArrayList<ShopItem>();
		showProgress();
		// This is the same myjfbuy_url path that MyxfjlAty.loadPurchases requests.
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfbuy_url);
		@SuppressWarnings("rawtypes")
		ExchangeListRequest req = new ExchangeListRequest(this, Request.Method.POST, url, new ExchangeListResponse(this),
				createErrorListener());
		addRequest(req);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty);
		
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("我的换购");
		kkcarApp.getInstance().addActivity(this);
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new PointsBuyBackClickListener(this));
		
		
		getSignType();
	}


}
