/*
 * Purchase screen for one product. onCreate reads the title, note, displayed price, image URL, id
 * and numeric unit price from the intent extras, logs an analytics event, then fills the header
 * and sets up pricing. Quantity starts at 1, and the running total is kept in totalPrice and
 * totalText. The quantity listeners and the next-step listener read these through this activity.
 * The first layout button lowers the quantity, the second raises it, and the address button moves
 * on.
 */
package com.ui.main2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class BuypuseAty extends BaseActivity
{
	private EditText noteEdit;
	String goodsId;
	int quantity = 1;
	private Button buyButton;
	private Button cartButton;
	private Button addressButton;
	private String imageUrl;
	private String price;
	private String note;
	String title;
	TextView moneyView;
	TextView numView;
	double totalPrice;
	String totalText; 
	String unitPrice;

	/**
	 * desc is hidden, so the note text set below is never visible.
	 */
	private void getSignType()
	{
		kkcarApp application = kkcarApp.getInstance();
		application.refresh();
		TextView shopName = (TextView) findViewById(R.id.jfshop_textView1);
		TextView desc = (TextView) findViewById(R.id.jfshop_textView2);
		desc.setVisibility(View.GONE);
		TextView shopFee = (TextView) findViewById(R.id.jfshop_textView3);
		ImageView image = (ImageView) findViewById(R.id.jfshop_imageView1);
		shopName.setText(title);
		desc.setText(note);
		shopFee.setText(price);
		ImageLoader.loadImage(imageUrl, getApplicationContext(), image);
		initPrice();
	}
	
	/**
	 * The total starts at one unit. For example, unitPrice "12" parses to 12.0, shows as "12.0元"
	 * and is stored as "12.0" in totalText.
	 */
	private void initPrice(){
		moneyView = (TextView) findViewById(R.id.buypuse_money);
		numView = (TextView) findViewById(R.id.buypuse_num);
		noteEdit = (EditText) findViewById(R.id.buypuse_note);
		buyButton = (Button) findViewById(R.id.buypuse_button1);
		cartButton = (Button) findViewById(R.id.buypuse_button2);
		addressButton = (Button) findViewById(R.id.buypuse_address);
		// The "pice1" extra must be numeric text. A null or non-numeric value makes parseDouble
		// throw, and onCreate fails.
		totalPrice = Double.parseDouble(unitPrice);
		moneyView.setText(totalPrice+"元");
		totalText = totalPrice+"";
		buyButton.setOnClickListener(new QuantityDecreaseListener(this));
		cartButton.setOnClickListener(new QuantityIncreaseListener(this));
		addressButton.setOnClickListener(new BuyNextClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_buypuseaty);
		kkcarApp.getInstance().addActivity(this);
		// Extras must be present, since getExtras returns null otherwise and these calls throw.
		title = this.getIntent().getExtras().getString("tetal");
		note = this.getIntent().getExtras().getString("note");
		price = this.getIntent().getExtras().getString("pice");
		imageUrl = this.getIntent().getExtras().getString("url");
		goodsId = this.getIntent().getExtras().getString("id");
		unitPrice = this.getIntent().getExtras().getString("pice1");
		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setText("购买");
		ImageView imageView = (ImageView) findViewById(R.id.base_top_left_btn);
		imageView.setOnClickListener(new BuypuseCloseListener(this));
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("购买", "点击一次");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
        // Records one tracking event each time the screen is created.
        Analytics.getInstance().track(getApplicationContext(), "活动", obj);
		getSignType();
	}
}
