/*
 * SOS help screen. getSignType sets the title and binds the inputs. It fills the address from the
 * addr extra and the phone from the app's stored number, and sends taps on the phone icon and send
 * button to onClick. The phone icon asks for confirmation in a ConfirmDialog, whose positive
 * button goes to SosCallDialogListener. Send checks the inputs and posts a SosRequest answered by
 * SosResponse.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.StringUtils;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SosAty extends BaseActivity implements android.view.View.OnClickListener {
	AlertDialog dialog;
	
	private ImageView telIcon;
	private EditText phoneInput;
	private EditText addrInput;
	private EditText detailsInput;
	private Button sendButton;
	
	private void getSignType() {
		((TextView) findViewById(R.id.base_top_text1)).setText("SOS");
		((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new SosFinishListener(this));
		
		telIcon = (ImageView) findViewById(R.id.sos_tel);
		sendButton = (Button) findViewById(R.id.sos_send);
		phoneInput = (EditText) findViewById(R.id.sos_phone);
		addrInput = (EditText) findViewById(R.id.sos_me);
		detailsInput = (EditText) findViewById(R.id.sos_details);
		
		// getExtras() is null without extras, so callers must pass a bundle. A missing addr leaves
		// the field empty, because setText treats null as empty text.
		Bundle data = getIntent().getExtras();
		addrInput.setText(data.getString("addr"));
		phoneInput.setText(kkcarApp.getPhone());
		
		telIcon.setOnClickListener(this);
		sendButton.setOnClickListener(this);
	}
	
	/**
	 * 发送SOS求助
	 * @param pos      地址
	 * @param tel      电话
	 * @param detail   详情
	 */
	private void sendSos(String pos, String tel, String detail) {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.sos_url);
		// SosRequest takes phone, address and details in that order, unlike sendSos's own
		// parameters, which put the address first.
		SosRequest request = new SosRequest(this, Request.Method.POST, url, new SosResponse(this), createErrorListener(), tel, pos, detail);
		
		addRequest(request);
	}

	@Override
	public void onClick(View v) {
		// Only the two views registered in getSignType reach this method; other ids match no case.
		switch (v.getId())
		{
		case R.id.sos_tel:
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.setTitle(R.string.dialog_title);
			dialog.setMessage("是否要拨打电话？");
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new SosCallDialogListener(this));
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new SosCancelListener(this));
			dialog.show();
			break;
		case R.id.sos_send:
			String addr = addrInput.getText().toString();
			String phone = phoneInput.getText().toString();
			String details = detailsInput.getText().toString();
			// The phone must pass StringUtils.isMobile, and both address and details must be
			// non-empty. Otherwise a toast asks the user to check the fields and no request is
			// sent.
			if (StringUtils.isMobile(phone) && !StringUtils.isEmpty(details) && !StringUtils.isEmpty(addr)) {
				sendSos(addr, phone, details);
			} else {
				ToastUtils.showToast("请确认信息是否正确 手机号是否正确");
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main1_sosaty);
		kkcarApp.getInstance().addActivity(this);
		// Runs after setContentView because it looks up views in that layout.
		getSignType();

		// 统计点击次数
		JSONObject object = new JSONObject();

		try {
			object.put("sos", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String event = "主页";
		Analytics.getInstance().onEvent(getApplicationContext(), event, object);
	}
}
