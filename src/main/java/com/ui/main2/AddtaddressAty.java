/*
 * Screen for entering a new delivery address. onCreate sets the header title, wires the back
 * button and reads the "aa" ShopItem from the intent extras. getSignType then binds the input
 * fields and attaches click listeners to the city field and the submit button. Each listener
 * receives this activity and reaches its fields directly.
 */
package com.ui.main2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class AddtaddressAty extends BaseActivity
{
	EditText nameEdit;
	EditText phoneEdit;
	EditText postcodeEdit;
	EditText regionEdit;
	EditText detailEdit;
	TextView cityView;
	ShopItem address;
	String emptyText1 = "";
	String emptyText2 = "";
	String emptyText3 = "";
	private Button addressButton;

	/**
	 * Must run after setContentView, because every findViewById here would otherwise return null.
	 */
	private void getSignType()
	{
		nameEdit = (EditText) findViewById(R.id.addres_name);
		phoneEdit = (EditText) findViewById(R.id.address_phone);
		postcodeEdit = (EditText) findViewById(R.id.address_xzbm);
		regionEdit = (EditText) findViewById(R.id.address_xzqy);
		detailEdit = (EditText) findViewById(R.id.address_address);
		cityView = (TextView)findViewById(R.id.address_city);
		cityView.setOnClickListener(new AddressPickerClickListener(this));
		addressButton = (Button) findViewById(R.id.buypuse_address);
		addressButton.setOnClickListener(new AddressSubmitClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2_addaddresaty);
		kkcarApp.getInstance().addActivity(this);
		TextView textz = (TextView) findViewById(R.id.base_top_text1);
		textz.setText("添加地址");
		ImageView imageView = (ImageView) findViewById(R.id.base_top_left_btn);
		imageView.setOnClickListener(new BackClickListener(this));
		// The launching intent must carry an extras bundle, since getExtras returns null otherwise
		// and this line throws. A missing "aa" entry just leaves address null.
		address = (ShopItem) this.getIntent().getExtras().getSerializable("aa");
		getSignType();
	}
}
