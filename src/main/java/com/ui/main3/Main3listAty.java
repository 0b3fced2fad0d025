/*
 * Lists merchant offers for a damage record: onCreate reads damageid and carname from the intent,
 * wires the back button and a locate label, then getSignType binds the list, creates priceList and
 * queues the offers request. The locate label sends a separate nearby-offers request to the same
 * URL.
 */
package com.ui.main3;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Main3listAty extends BaseActivity {

	ListView listView;

	String damageId;
	String carName;

	/**
	 * Created in getSignType just before the request is queued; it is null until then.
	 */
	List<ShopItem> priceList;

	private void getSignType() {
		listView = (ListView) findViewById(R.id.mycard_list);
		priceList = new ArrayList<ShopItem>();
		showProgress();
		String url = new StringBuilder().append(getString(R.string.base_urlnew))
				.append(getString(R.string.main3list_url)).toString();
		OffersRequest request = new OffersRequest(this, Request.Method.POST, url,
				new OffersListListener(this), createErrorListener());
		addRequest(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mycardaty);
		kkcarApp.getInstance().addActivity(this);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("商家报价");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new ListCloseListener(this));
		TextView topTextLeft = (TextView) findViewById(R.id.base_top_text2);
		topTextLeft.setText("定位");
		topTextLeft.setTextColor(Color.WHITE);
		// The title bar's second text view acts as the locate button.
		topTextLeft.setOnClickListener(new ListLocateListener(this));

		JSONObject jObject = new JSONObject();
		try {
			jObject.put("商家报价", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "定损", jObject);

		// Both extras are read before getSignType queues the request; with no extras getExtras
		// returns null and these lines throw.
		damageId = getIntent().getExtras().getString("damageid");
		carName = getIntent().getExtras().getString("carname");
		getSignType();
	}
}
