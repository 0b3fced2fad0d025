/*
 * Order-submission screen. onCreate reads the Shop2detailBean passed as the "bean" extra.
 * getSignType then binds views, shows the goods' title, prices, seller and image, and installs
 * click listeners that receive this activity, so they can use its package-visible fields such as
 * quantity, price and selectedAddress. The address list is then fetched by POST with the user's
 * token, and AddressListCallback takes the reply. An address chosen in another screen comes back
 * with result code 2 as a Shop2addressBean that fills the receiver views.
 */
package com.ui.shoping2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.Shop2addressBean;
import com.bean.Shop2detailBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopingDDh extends BaseActivity {
	AlertDialog dialog;
	/**
	 * Purchase count, starting at 1.
	 */
	int quantity = 1;
	double price;
	/**
	 * Unit price as text. For example, nowprice "12.5" gives price 12.5 and priceText "12.5".
	 */
	String priceText;
	TextView moneyView, numView;
	EditText noteEdit;
	TextView addressView, nameView, phoneView;
	private LinearLayout addressLayout;// 收货地址
	List<Shop2addressBean> addressList;
	Shop2addressBean selectedAddress;
	private Button firstButton, secondButton, addressButton;
	Shop2detailBean goodsDetail;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only result code 2 carries an address; other codes leave the current selection and views
		// untouched.
		if (resultCode == 2) {
			selectedAddress=(Shop2addressBean) intent.getSerializableExtra("bean1");
			nameView.setText("收货人：" + selectedAddress.getName());
			phoneView.setText(selectedAddress.getPhone());
			addressView.setText("收货地址：" + selectedAddress.getDetail());
		}
	}

	private void getSignType() {
		addressLayout = (LinearLayout) findViewById(R.id.shopddh_lltaddress);
		addressView = (TextView) findViewById(R.id.shopddh_addres);
		nameView = (TextView) findViewById(R.id.shopddh_name);
		phoneView = (TextView) findViewById(R.id.shopddh_phone);
		moneyView = (TextView) findViewById(R.id.buypuse_money);
		numView = (TextView) findViewById(R.id.buypuse_num);
		noteEdit = (EditText) findViewById(R.id.buypuse_note);
		firstButton = (Button) findViewById(R.id.buypuse_button1);
		secondButton = (Button) findViewById(R.id.buypuse_button2);
		addressButton = (Button) findViewById(R.id.buypuse_address);
		TextView titleLabel = (TextView) findViewById(R.id.shopddh_title);
		TextView sellerLabel = (TextView) findViewById(R.id.shopddh_seller);
		TextView nowPriceLabel = (TextView) findViewById(R.id.shopddh_money);
		TextView oldPriceLabel = (TextView) findViewById(R.id.shopddh_old);
		ImageView goodsImage = (ImageView) findViewById(R.id.shopddh_img);
		oldPriceLabel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		titleLabel.setText(goodsDetail.getTitle());
		// Without a nowprice, price stays 0.0, the two quantity buttons get no listeners, and the
		// buy button gets NoPriceClickListener instead.
		if (goodsDetail.getNowprice() != null) {
			nowPriceLabel.setText("￥" + goodsDetail.getNowprice());
			// parseDouble("99") gives 99.0, and string concatenation of a double keeps the decimal
			// part, so moneyView shows "99.0元".
			price = Double.parseDouble(goodsDetail.getNowprice());
			moneyView.setText(price + "元");
			priceText = price + "";
			firstButton.setOnClickListener(new DecreaseClickListener(this));
			secondButton.setOnClickListener(new IncreaseClickListener(this));
			addressButton.setOnClickListener(new BuyClickListener(this));
		} else {
			nowPriceLabel.setText("暂无");
			addressButton.setOnClickListener(new NoPriceClickListener(this));
		}
		oldPriceLabel.setText("原价￥" + goodsDetail.getOlderprice());
		sellerLabel.setText(goodsDetail.getSellername());
		ImageLoader.loadImage(
				getString(R.string.base_urlnew) + goodsDetail.getPic(), getApplicationContext(),
				goodsImage);
		// Placeholder shown until onActivityResult supplies a chosen address.
		nameView.setText("请选择地址");
		addressLayout.setOnClickListener(new OpenAddressListListener(this));

		// Runs only after all views are bound and goodsDetail has been displayed.
		loadAddressList();
	}

	private void loadAddressList() {
		// Each load starts from a new empty list, replacing any earlier one.
		addressList = new ArrayList<Shop2addressBean>();
		String url = getString(R.string.base_urlnew) + getString(R.string.shop2address_url);
		OkHttpUtils.post().url(url).tag(this)
				.addParams("token", kkcarApp.getToken()).build()
				.execute(new AddressListCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopingddh);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("提交订单");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new ShopingDDhBackClickListener(this));
		// getExtras() must be non-null and hold a "bean" Serializable, because getSignType reads
		// goodsDetail straight away.
		goodsDetail = (Shop2detailBean) getIntent().getExtras().getSerializable("bean");

		getSignType();
	}
}
