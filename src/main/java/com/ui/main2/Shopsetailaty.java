/*
 * Product detail screen. onCreate sets the header, records an analytics event, reads the product
 * id from the intent, hides the scroll view and calls initViews. initViews binds the views and
 * fetches the collection list with OkHttp. getSignType posts a Volley detail request whose reply
 * goes to ShopDetailResponseListener. Views and lists are package-visible so the listeners and
 * callbacks given this activity can fill them.
 */
package com.ui.main2;

import com.android.volley.Request;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Shopsetailaty extends BaseActivity
{
	TextView titleView;
	TextView priceView;
	TextView oldPriceView;
	TextView sellerView;
	TextView contactView;
	Button buyButton;
	WebView webView;
	ListView commentListView;
	RatingBar ratingBar;
	String shopId;
	LinearLayout advertiseLayout;
	LayoutInflater inflater;
	List<ShopItem> comments;
	LinearLayout detailLayout;

	private void initViews()
	{
		titleView = (TextView) findViewById(R.id.shopd_textView1);
		inflater = LayoutInflater.from(this);
		priceView = (TextView) findViewById(R.id.shopd_textView4);
		oldPriceView = (TextView) findViewById(R.id.shopd_textView5);
		sellerView = (TextView) findViewById(R.id.shopd_textView51);
		buyButton = (Button) findViewById(R.id.shopd_buy);
		contactView = (TextView) findViewById(R.id.shopd_textView6);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		comments = new ArrayList<ShopItem>();
		ratingBar.setOnTouchListener(new ShopDetailTouchListener(this));
		comments = new ArrayList<ShopItem>();
		webView = (WebView) findViewById(R.id.shopd_webview);
		commentListView = (ListView) findViewById(R.id.shopd_listView1);
		contactView.setOnClickListener(new CollectClickListener(this));
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.mycoll_url);
		// A GET with the token and a page size of 999999, asking for the collection list in one
		// page. The tag ties the call to this activity.
		OkHttpUtils.get().url(url).tag(this).addParams("token", kkcarApp.getToken())
				.addParams("id", "").addParams("pagesize", "999999").build()
				.execute(new CollectStatusCallback(this));
	}

	public void getSignType()
	{
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.shopdetail_url);
		// advertiseLayout is looked up here rather than in initViews, so it stays null until this
		// method runs.
		advertiseLayout = (LinearLayout) findViewById(R.id.llAdvertiseBoard);
		addRequest(new ShopDetailRequest(this, Request.Method.POST, url, new ShopDetailResponseListener(this),
				createErrorListener()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_shopsdetail);
		kkcarApp.getInstance().addActivity(this);
		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setText("商品详情");
		ImageView imageView = (ImageView) findViewById(R.id.base_top_left_btn);
		imageView.setOnClickListener(new ShopDetailCloseListener(this));
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("商品详情", "点击一次");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
        Analytics.getInstance().track(getApplicationContext(), "活动", obj);
		detailLayout = (LinearLayout) findViewById(R.id.shopdetail_llt);
		// Needs an extras bundle, since getExtras returns null otherwise and this throws.
		shopId = this.getIntent().getExtras().getString("id");
		ScrollView scorllView = (ScrollView) findViewById(R.id.scrollView1);
		// Scrolled to the top before being hidden, so the content starts at the top once it is
		// shown again.
		scorllView.fullScroll(ScrollView.FOCUS_UP);
		scorllView.setVisibility(View.GONE);
		initViews();
	}
}
