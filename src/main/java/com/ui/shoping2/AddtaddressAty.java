/*
 * Form screen for adding a shipping address. onCreate sets the layout and title, registers the
 * activity with the app instance and wires the back button. getSignType then binds the form fields
 * and attaches the city-picker and save listeners. Each listener receives this activity. The
 * fields are package-visible for the other classes in this package.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

/**
 * 保存地址
 */
public class AddtaddressAty extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopaddaddressaty);
		// Adds this activity to the app instance's activity tracking.
		kkcarApp.getInstance().addActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("添加地址");
		ImageView btn = (ImageView) findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new AddtaddressCloseListener(this));
		// Must run after setContentView, because every findViewById in it reads the layout set
		// above.
		getSignType();
	}

	private void getSignType() {
		nameEdit = (EditText) findViewById(R.id.addres_name);
		phoneEdit = (EditText) findViewById(R.id.address_phone);
		postcodeEdit = (EditText) findViewById(R.id.address_xzbm);
		areaEdit = (EditText) findViewById(R.id.address_xzqy);
		addressEdit = (EditText) findViewById(R.id.address_address);
		defaultCheck = (CheckBox) findViewById(R.id.checkBox1);
		cityView = (TextView) findViewById(R.id.address_city);
		// Tapping the city text opens the address picker listener, not an edit field.
		cityView.setOnClickListener(new AddressPickerClickListener(this));
		saveButton = (Button) findViewById(R.id.buypuse_address);
		saveButton.setOnClickListener(new AddressSaveClickListener(this));
	}

	/**
	 * The three tags start as empty strings rather than null.
	 */
	String addressTag = "";
	String cityTag = "";
	String areaTag = "";

	EditText nameEdit;
	EditText phoneEdit;
	TextView cityView;
	EditText postcodeEdit;
	EditText areaEdit;
	EditText addressEdit;
	CheckBox defaultCheck;
	String unusedText;
	private Button saveButton;

}
