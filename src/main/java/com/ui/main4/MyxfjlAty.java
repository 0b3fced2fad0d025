/*
 * Shows the user's spending records in two tabs, payments and points, on the shared two-tab
 * layout. onCreate sets the title, wires the back button, logs an analytics event and hides the
 * right title text. getSignType then labels the tabs, gives each a click listener and a list,
 * creates both ShopItem lists and calls loadRecords for the payment records. loadPurchases fetches
 * the points exchange records but is not called within this class.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消费记录页
 *
 */
public class MyxfjlAty extends BaseActivity{

	TextView paymentTab;
	TextView pointsTab;
	ListView paymentList;
	ListView pointsList;
	List<ShopItem> paymentData;
	List<ShopItem> pointsData;
	
	

	/**
	 * 设置列表切换，绑定处理器
	 */
	private void getSignType() {
		
		paymentTab=(TextView) this.findViewById(R.id.tab_d_one);
		pointsTab=(TextView) this.findViewById(R.id.tab_d_two);
		paymentTab.setText("支付记录");
		pointsTab.setText("积分记录");
		
		paymentList=(ListView) this.findViewById(R.id.tab_d_onelistView1);
		pointsList=(ListView) this.findViewById(R.id.tab_d_twolistView1);
		
		// Both tab listeners receive this activity, so they can reach the package-private tabs and
		// lists.
		paymentTab.setOnClickListener(new TabGrayClickListener(this));
		pointsTab.setOnClickListener(new TabSwitchClickListener(this));
		
		// Both lists exist before any request is queued, so either response listener finds them
		// non-null.
		paymentData=new ArrayList<ShopItem>();
		pointsData=new ArrayList<ShopItem>();
		
		loadRecords();
	}

	/**
	 * 加载消费明细列表
	 */
	private void loadRecords() {
		showProgress();
		String url = getString(R.string.base_urlnew)+getString(R.string.myxfm_url);
		@SuppressWarnings("rawtypes")
		MyxfjlRequest req = new MyxfjlRequest(this, Request.Method.POST, url, new TransRecordResponseListener(this),
				createErrorListener());
		addRequest(req);
	}

	/**
	 * 加载积分消费记录列表
	 */
	final void loadPurchases() {
		showProgress();
		// This is the same myjfbuy_url path MyjfbuyAty uses, but here it feeds MyxfjlRequestAlt
		// and an exchange-record listener.
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfbuy_url);
		@SuppressWarnings("rawtypes")
		MyxfjlRequestAlt req = new MyxfjlRequestAlt(this, Request.Method.POST, url, new ExchangeRecordResponseListener(this),
				createErrorListener());
		addRequest(req);
	}

	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_myjf);
		kkcarApp.getInstance().addActivity(this);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("我的消费记录");
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new CloseResultClickListener(this));
		// The payload maps "消费记录" to "点击一次" (clicked once). A JSONException is only printed, and
		// the event is still sent.
		JSONObject json = new JSONObject();
		try {
			json.put("消费记录", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "我的", json);
		TextView baseTextFinish = (TextView) findViewById(R.id.base_top_text2);
		// INVISIBLE hides the text but keeps its layout space, unlike the GONE that MyshopAty
		// uses.
		baseTextFinish.setVisibility(View.INVISIBLE);
		
		getSignType();

	}



}
