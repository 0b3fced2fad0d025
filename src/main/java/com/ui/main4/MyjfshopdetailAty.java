/*
 * Shows the detail page of one item in the points shop. onCreate reads the item id from the
 * Intent, then getSignType binds the text, image, button and web views. It then posts a detail
 * request whose response listener gets this activity and the app's request queue. buyButton,
 * webView, dialog and the other fields are package-private, so same-package classes holding this
 * activity can reach them.
 */
package com.ui.main4;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class MyjfshopdetailAty extends BaseActivity{
	TextView shopName;
	TextView shopPrice;
	TextView shopStock;
	TextView shopCom;
	TextView shopCont;
	ImageView shopImg;
	String id;
	Button buyButton;
	WebView webView;
	AlertDialog dialog;
	String url;
	
	private void getSignType() {
		shopName=(TextView) this.findViewById(R.id.myjfshopd_textView1);
		shopPrice=(TextView) this.findViewById(R.id.myjfshopd_textView2);
		shopStock=(TextView) this.findViewById(R.id.myjfshopd_textView3);
		shopCom=(TextView) this.findViewById(R.id.myjfshopd_textView4);
		shopCont=(TextView) this.findViewById(R.id.myjfshopd_textView5);
		buyButton=(Button) this.findViewById(R.id.myjfshopd_buy);
		webView = (WebView) this.findViewById(R.id.myjfshopd_webview);
		shopImg=(ImageView) this.findViewById(R.id.myjfshopd_imageView1);
		com.android.volley.RequestQueue requestQueue = kkcarApp.getInstance().getRequestQueue();
		// 1 is the value of Volley's POST method constant.
		int method = 1;
		// This local variable hides the url field, and only the local is used to build the
		// request.
		String url = getString(R.string.base_urlnew)+getString(R.string.myjfshopd_url);
		showProgress();
		@SuppressWarnings("rawtypes")
		ShopDetailRequest req = new ShopDetailRequest(this, method, url, new ShopDetailResponse(this,requestQueue),
				createErrorListener());
		addRequest(req);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myjsshopdetilaty);
		TextView baseTitleBar = (TextView) findViewById(R.id.base_top_text1);
		baseTitleBar.setText("商品详情");
		kkcarApp.getInstance().addActivity(this);
		ImageView baseBack = (ImageView) findViewById(R.id.base_top_left_btn);
		baseBack.setOnClickListener(new MyjfshopdetailCloseListener(this));
		
		// Requires extras with an "id" entry on the starting Intent; without a Bundle, getExtras
		// returns null and this call throws.
		id=this.getIntent().getExtras().getString("id");
		
		getSignType();
	}


	
	
	
}
