/*
 * Collects a bank card number, holder name and bank branch for a withdrawal. It posts them, with
 * the user's token, to the withdraw-commit URL and hands the reply to WithdrawResponseCallback.
 * submit sends whatever cardNumber, holderName and bankBranch hold at that moment; onCreate starts
 * all three as empty strings. The card-number field has a PhoneTextWatcher attached. One
 * LoadingDialog is created lazily and reused for every submit.
 */
package com.ui.main4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.dialog.LoadingDialog;
import com.calvabex.hello.R;
import com.util.PhoneTextWatcher;
import com.zhy.http.okhttp.OkHttpUtils;

public class TixianAty extends Activity {

	EditText bankNumEdit, bankPersonEdit, bankNameEdit;
	Button commitButton;
	ImageView backButton;

	String cardNumber, holderName, bankBranch;

	protected LoadingDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_tixian2_2);
		kkcarApp.getInstance().addActivity(this);
		
		cardNumber = "";
		holderName = "";
		bankBranch = "";

		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("提现");
		backButton = (ImageView) findViewById(R.id.base_top_left_btn);

		bankNumEdit = (EditText) findViewById(R.id.tixian_bank_num);
		bankPersonEdit = (EditText) findViewById(R.id.tixian_bank_personname);
		bankNameEdit = (EditText) findViewById(R.id.tixian_bank_name);
		commitButton = (Button) findViewById(R.id.tixian_btn2);

		PhoneTextWatcher.attach(bankNumEdit);

		backButton.setOnClickListener(new FinishClickListener(this));
		commitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
	}

	/**
	 * 提交数据
	 */
	final void submit() {
		showProgress();

		// The endpoint is the base URL string resource joined with the withdraw-commit path
		// resource.
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_tixian_commit);

		// tag(this) labels the request with this activity, so OkHttpUtils can cancel it by that
		// tag.
		OkHttpUtils.post().url(url).tag(this).addParams("name", holderName).addParams("kahao", cardNumber)
				.addParams("kai", bankBranch).addParams("token", kkcarApp.getToken()).build()
				.execute(new WithdrawResponseCallback(this));
	}

	/**
	 * 隐藏进度条
	 */
	public void hideLoading() {
		// Does nothing if showProgress has never created the dialog.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	/**
	 * 显示进度条
	 */
	public void showProgress() {
		if (progressDialog == null)
			progressDialog = new LoadingDialog(this);
		// The message is reset on every call. show runs only when the dialog is not already
		// visible, so repeated calls still leave one dialog on screen.
		progressDialog.setMessage(this.getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
