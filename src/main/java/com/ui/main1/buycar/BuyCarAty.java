/*
 * First page of the purchase application form. It inflates the form, wires the title bar (close on
 * the left, "继续" to submit on the right), looks up every input view and attaches a listener to
 * each. The sixteen text fields are kept in editTexts in a fixed order, and each gets its own
 * watcher built with its index in that list, so the list and the watchers must stay in step. The
 * spinners, radio group and birthday view each get a dedicated listener that receives this
 * activity and works on its package-visible fields.
 */
package com.ui.main1.buycar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.BuyCarBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyCarAty extends BaseActivity {


	BuyCarBean bean;
	EditText carColor;
	TextView birthdayView;
	private Spinner sexSpinner;
	private Spinner marriageSpinner;
	private Spinner cultureSpinner;
	EditText carType;
	EditText carBrand;
	EditText carMoney;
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
	String selectedIndex = "0";
	RadioButton radioButton1;
	RadioButton radioButton2;
	ScrollView scrollView;

	private RadioGroup radioGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with the application instance, as the other form pages are.
		kkcarApp.getInstance().addActivity(this);
		setContentView(R.layout.main1_buycaraty);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("诚信购车");
		// Tapping the left title button sets result code 1 before this page finishes.
		findViewById(R.id.base_top_left_btn).setOnClickListener(new BuyCarCloseListener(this));
        TextView submitButton = (TextView) findViewById(R.id.base_top_text2);
		submitButton.setText("继续");
		submitButton.setTextColor(Color.WHITE);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
		radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
		// The radio group's listener receives this activity, through which it can reach
		// radioButton1, radioButton2 and the other package-visible fields.
		radioGroup.setOnCheckedChangeListener(new BuyCarRadioListener(this));
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		submitButton.setOnClickListener(new BuyCarSubmitListener(this));
		// Must run after setContentView, because it resolves the form fields by id from this
		// layout.
		getSignType();
	}

	// 获得标签
	private void getSignType() {
		carColor = (EditText) findViewById(R.id.buycar_carcolor);
		birthdayView = (TextView) findViewById(R.id.buycar_birthday1);
		sexSpinner = (Spinner) findViewById(R.id.buycar_sex1);
		marriageSpinner = (Spinner) findViewById(R.id.buycar_marriage1);
		cultureSpinner = (Spinner) findViewById(R.id.buycar_culture);
		carType = (EditText) findViewById(R.id.buycar_cartype);
		carBrand = (EditText) findViewById(R.id.buycar_carpinpai);
		carMoney = (EditText) findViewById(R.id.buycar_carmoney);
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
		// Insertion order fixes each field's index, which is passed to its watcher below: carColor
		// is 0, name is 4 and phone is 15.
		editTexts.add(carColor);
		editTexts.add(carType);
		editTexts.add(carBrand);
		editTexts.add(carMoney);
		editTexts.add(name);
		editTexts.add(country);
		editTexts.add(cardId);
		editTexts.add(email);
		editTexts.add(address);
		editTexts.add(oldAddress);
		editTexts.add(company);
		editTexts.add(companyAddress);
		editTexts.add(position);
		editTexts.add(year);
		editTexts.add(tel);
		editTexts.add(phone);
		// The birthday view and the three spinners are not in editTexts, so they get no field
		// watcher.
		birthdayView.setOnClickListener(new BuyCarDatePickListener(this));
		sexSpinner.setOnItemSelectedListener(new BuyCarIndexSelectListener(this));
		marriageSpinner.setOnItemSelectedListener(new BuyCarMarriageSelectListener(this));
		cultureSpinner.setOnItemSelectedListener(new BuyCarCultureSelectListener(this));
		for (int i = 0; i < editTexts.size(); i++) {
			// Each field gets a new watcher, and the shared watcher field ends up referring only
			// to the last one, for phone.
			watcher = new BuyCarFieldTextWatcher(this, i);
			editTexts.get(i).addTextChangedListener(watcher);
		}
	}


	String selectedOption = "0";

	List<EditText> editTexts = new ArrayList<EditText>();
	TextWatcher watcher;


	String marriedText = "已婚";
	// 文化程度
	String middleSchoolText = "初中";
}
