/*
 * Shipping-address management screen. An adapter is bound once over addressList. loadAddresses
 * clears that list, shows progress and posts the token to the address endpoint, and
 * AdsListCallback handles the reply. Addresses load at creation and again whenever a child
 * activity returns result code 2.
 */
package com.ui.shoping2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2addressBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 */
public class Shop2adslistAty extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop2adslistaty);
		kkcarApp.getInstance().addActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("地址管理");
		ImageView btn = (ImageView) findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new AddressBackClickListener(this));
		TextView add = (TextView) findViewById(R.id.base_top_text2);
		add.setText("添加");
		// The top-right text becomes the "添加" button that opens the add-address flow.
		add.setOnClickListener(new AddAddressClickListener(this));
		getSignType();
	}

	ListView listView;
	List<Shop2addressBean> addressList;
	BaseListAdapter adapter;

	private void getSignType() {
		addressList = new ArrayList<Shop2addressBean>();
		listView = (ListView) findViewById(R.id.shopadslist2_list);
		// The adapter holds addressList itself, so clearing and refilling that one list object
		// keeps the binding valid.
		adapter = new AddressAdapter(this, this, addressList);
		listView.setAdapter(adapter);
		loadAddresses();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 2 reloads. RESULT_OK (-1), RESULT_CANCELED (0) and other codes leave
		// the list as it is.
		if (resultCode == 2) {
			loadAddresses();
		}
	}

	private void loadAddresses() {
		// The list is emptied and the adapter notified before the request, so old rows vanish
		// while the new ones load.
		addressList.clear();
		adapter.notifyDataSetChanged();
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2address_url);
		OkHttpUtils.post().url(url).tag(this)
				.addParams("token", kkcarApp.getToken()).build()
				.execute(new AdsListCallback(this));
	}

}
