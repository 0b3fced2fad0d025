/*
 * Second page of the purchase application form. It reads the BuyCarBean passed from the previous
 * page under the "bean" extra and wires the title bar's close and "继续" buttons. It also attaches
 * listeners to the birthday view, the education spinner and twelve text fields. Each text field's
 * watcher is built with that field's index in editTexts.
 */
package com.ui.main1.buycar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.BuyCarBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongViewCast")
public class BuyCarAty2 extends BaseActivity {

	BuyCarBean bean;
	TextView birthdayView;
	private Spinner cultureSpinner;
	EditText name;
	EditText country;
	EditText cardId;
	EditText email;
	EditText address;
	EditText oldAddress;
	EditText company;
	EditText companyAddress;
	EditText position;
	EditText year;
	EditText tel;
	EditText phone;
	ScrollView scrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_buycaraty2);
		kkcarApp.getInstance().addActivity(this);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("诚信购车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new Buycar2FinishClickListener(this));
		// Needs an Intent carrying a Serializable BuyCarBean under "bean". With no extras at all,
		// getExtras() returns null and this line throws.
		bean = (BuyCarBean) getIntent().getExtras().getSerializable("bean");
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		TextView submitButton = (TextView) findViewById(R.id.base_top_text2);
		submitButton.setText("继续");
		submitButton.setTextColor(Color.WHITE);
		submitButton.setOnClickListener(new Buycar2SubmitListener(this));
		// Runs after the bean is read and the layout is set, so the listeners created there are
		// attached to a fully initialised activity.
		getSignType();
	}

	// 获得标签
	private void getSignType() {
		birthdayView = (TextView) findViewById(R.id.buycar_birthday1);
		birthdayView.setOnClickListener(new Buycar2DatePickListener(this));
		cultureSpinner = (Spinner) findViewById(R.id.buycar_culture);
		name = (EditText) findViewById(R.id.buycar_name);
		country = (EditText) findViewById(R.id.buycar_country);
		cardId = (EditText) findViewById(R.id.buycar_cardid);
		email = (EditText) findViewById(R.id.buycar_email);
		address = (EditText) findViewById(R.id.buycar_address);
		oldAddress = (EditText) findViewById(R.id.buycar_oldaddresss);
		company = (EditText) findViewById(R.id.buycar_company);
		companyAddress = (EditText) findViewById(R.id.buycar_companyaddress);
		position = (EditText) findViewById(R.id.buycar_position);
		year = (EditText) findViewById(R.id.buycar_year);
		tel = (EditText) findViewById(R.id.buycar_tel);
		phone = (EditText) findViewById(R.id.buycar_phone);
		cultureSpinner.setOnItemSelectedListener(new Buycar2CultureSelectListener(this));
		// The order differs from the first page: phone sits at index 5, between address and
		// oldAddress, and tel is last at 11.
		editTexts.add(name);
		editTexts.add(country);
		editTexts.add(cardId);
		editTexts.add(email);
		editTexts.add(address);
		editTexts.add(phone);
		editTexts.add(oldAddress);
		editTexts.add(company);
		editTexts.add(companyAddress);
		editTexts.add(position);
		editTexts.add(year);
		editTexts.add(tel);
		// As on the first page, the watcher field is overwritten on each pass and is left holding
		// the watcher for tel.
		for (int i = 0; i < editTexts.size(); i++) {
			watcher = new Buycar2FieldTextWatcher(this, i);
			editTexts.get(i).addTextChangedListener(watcher);
		}

	}

	List<EditText> editTexts = new ArrayList<EditText>();
	private String selectedValue = "0";
	TextWatcher watcher;


	String middleSchoolText = "初中";
}
