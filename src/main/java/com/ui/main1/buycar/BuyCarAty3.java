/*
 * Final page of the purchase application. Using the BuyCarBean carried from the earlier page, it
 * shows or hides the spouse section and wires the two spinners and five watched text fields. Its
 * "完成" title button hands off to the submit listener. The spouse company, car, brand, price and
 * years inputs are looked up but not added to editTexts, so they get no watcher.
 */
package com.ui.main1.buycar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.BuyCarBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyCarAty3 extends BaseActivity {


	BuyCarBean bean;
	EditText spouseInput;
	EditText spouseCompanyInput;
	EditText householdInput;
	EditText householdWifeInput;
	EditText debtInput;
	EditText carInput;
	EditText carBrandInput;
	EditText priceInput;
	EditText yearsInput;
	EditText loanYearsInput;
	private Spinner sourceSpinner;
	private Spinner payModeSpinner;
	ScrollView scrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_buycaraty3);
		kkcarApp.getInstance().addActivity(this);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("诚信购车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new Buycar3FinishClickListener(this));
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		// Must be read before getSignType runs, because that method calls bean.getMarriage()
		// straight away.
		bean = (BuyCarBean) getIntent().getExtras().getSerializable("bean");
		TextView submitButton = (TextView) findViewById(R.id.base_top_text2);
		submitButton.setText("完成");
		submitButton.setTextColor(Color.WHITE);
		submitButton.setOnClickListener(new Buycar3SubmitListener(this));
		getSignType();
	}

	// 获得标签
	private void getSignType() {
		LinearLayout smmy1 = (LinearLayout) findViewById(R.id.buycar_smmy1);
		// Only the exact value "已婚" shows the spouse block. Any other value hides it with GONE, so
		// it takes no space, and a null marriage value throws here.
		if(bean.getMarriage().equals("已婚")){
			smmy1.setVisibility(View.VISIBLE);
		}else{
			smmy1.setVisibility(View.GONE);
		}
		spouseInput = (EditText) findViewById(R.id.buycar_mmy);
		spouseCompanyInput = (EditText) findViewById(R.id.buycar_smmy);
		householdInput = (EditText) findViewById(R.id.buycar_hmy);
		householdWifeInput = (EditText) findViewById(R.id.buycar_hwmy);
		debtInput = (EditText) findViewById(R.id.buycar_sbqk);
		carInput = (EditText) findViewById(R.id.buycar_ncar);
		carBrandInput = (EditText) findViewById(R.id.buycar_ncarpinpai);
		priceInput = (EditText) findViewById(R.id.buycar_gmjg);
		yearsInput = (EditText) findViewById(R.id.buycar_nx);
		loanYearsInput = (EditText) findViewById(R.id.buycar_nzfdx);
		sourceSpinner = (Spinner) findViewById(R.id.buycar_nzfly);
		payModeSpinner = (Spinner) findViewById(R.id.buycar_gmfs);
		sourceSpinner.setOnItemSelectedListener(new ZflySpinnerListener(this));
		payModeSpinner.setOnItemSelectedListener(new GmfsSpinnerListener(this));
		// The five watched fields get indices 0 to 4: spouseInput 0, householdInput 1,
		// householdWifeInput 2, debtInput 3, loanYearsInput 4.
		editTexts.add(spouseInput);
		editTexts.add(householdInput);
		editTexts.add(householdWifeInput);
		editTexts.add(debtInput);
		editTexts.add(loanYearsInput);
		// Each TextColorWatcher receives its field's index, and the watcher field keeps only the
		// last one created.
		for (int i = 0; i < editTexts.size(); i++) {
			watcher = new TextColorWatcher(this, i);
			editTexts.get(i).addTextChangedListener(watcher);
		}

	}

	List<EditText> editTexts = new ArrayList<EditText>();
	TextWatcher watcher;

	// 自有无贷
	String ownNoLoanText = "自有无贷";
	// 全款
	String fullPaymentText = "全款";

}
