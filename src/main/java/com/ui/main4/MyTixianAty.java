/*
 * Withdrawable balance screen: onCreate binds the balance view, the withdraw and back buttons and
 * the "明细" header link. It resets amountText to "", wires listeners built with this activity, and
 * calls loadBalance. loadBalance shows a LoadingDialog created on first use and posts the token to
 * the balance URL, and TixianPriceCallback handles the reply. onActivityResult reloads the balance
 * only when both the request code and the result code are 1.
 */
package com.ui.main4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.dialog.LoadingDialog;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 可提现金额
 */
public class MyTixianAty extends Activity {
	TextView balanceView;
	Button withdrawButton;
	ImageView backButton;
	TextView detailView;
	String amountText;

	/**
	 * Shows progress before the POST; the dialog is not dismissed here.
	 */
	private void loadBalance() {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_tixian);
		OkHttpUtils.post()//
				.url(url)//
				.tag(this)//
				.addParams("token", kkcarApp.getToken())
				.build() //
				.execute(new TixianPriceCallback(MyTixianAty.this));

	}

	/**
	 * ##LoadingProgress##
	 */
	protected LoadingDialog progressDialog;

	/**
	 * Does nothing if no dialog has been created yet.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);

		}
		progressDialog.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Example: a child started with request code 1 that finishes with setResult(1) triggers a
		// reload. RESULT_OK (-1), or any other pair of codes, leaves the shown balance unchanged.
		if (requestCode == 1 && resultCode == 1) {
			loadBalance();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_tixian);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("可提现金额");
		detailView = (TextView) findViewById(R.id.base_top_text2);
		detailView.setText("明细");
		backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		balanceView = (TextView) findViewById(R.id.tixian_num);
		withdrawButton = (Button) findViewById(R.id.tixian_btn);
		// Set to empty before any listener or the balance request can run.
		amountText = "";
		detailView.setOnClickListener(new TixianDetailClickListener(MyTixianAty.this));
		withdrawButton.setOnClickListener(new TixianWithdrawClickListener(MyTixianAty.this));
		backButton.setOnClickListener(new TixianBackClickListener(MyTixianAty.this));
		loadBalance();
	}
}
