/*
 * Takes payment responses from the WeChat SDK and reacts only to pay-type responses. A success
 * shows a dialog, and that dialog's button listeners move on to MainActivity. A failure shows a
 * toast. A cancel calls cancelOrder with kkcarApp.orderId and closes the screen with result 1. The
 * choice between the long and the short success dialog comes from the static kkcarApp.payType.
 */
package com.calvabex.hello.wxapi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.DialogUtils;
import com.util.ToastUtils;

/**
 * Result callback screen. The first launch and any later intents to the same instance both go
 * through wxApi2.handleIntent with this as the handler.
 */
public class WXPayEntryActivity extends BaseActivity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

	/**
	 * Assigned in onCreate. onNewIntent relies on it, which works because the platform only
	 * delivers new intents to an activity that has already been created.
	 */
	private com.tencent.mm.opensdk.openapi.IWXAPI wxApi2;
	/**
	 * Package-private so that the success listeners in this package can reach payDialog.
	 */
	AlertDialog payDialog, payConfirmDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxpayentryaty);
		kkcarApp.getInstance().addActivity(this);
		TextView tv_title = (TextView) findViewById(R.id.base_top_text1);

		ImageView leftBtn = (ImageView) findViewById(R.id.base_top_left_btn);
		leftBtn.setOnClickListener(new BackClickListener(WXPayEntryActivity.this));
		wxApi2 = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi2.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return this result and not the
		// launch intent.
		setIntent(intent);
		wxApi2.handleIntent(intent, this);
	}

	@Override
	public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {

	}

	@Override
	public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
		// Logged for every response, before the type check filters out everything but pay
		// responses.
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);

		// 类型5为支付结果
		if (resp.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX) {

			// Only codes 0, -1 and -2 are handled; any other code is ignored and the screen stays
			// open.
			switch (resp.errCode) {
			case 0: {
				ToastUtils.showToast("支付成功");
				// Built on every success, even when the short dialog is used, so payDialog is
				// never null when either listener runs; payType must be non-null below because
				// equals is called on it.
				payDialog = DialogUtils
						.showAlertDialog(
								this,
								"支付成功:请您在15个工作日内完成订单支付，如果商户未收到订单确认，此次交易会返回您的余额",
								"确定", new PaySuccessMainListener(WXPayEntryActivity.this));

				// Only payType "3" shows the long notice. The flag is cleared first, so the next
				// success shows the short dialog unless "3" is set again.
				if (kkcarApp.payType.equals("3")) {
					kkcarApp.payType = "";
					payDialog.show();
				} else {
					// On either success branch the activity stays open until a dialog button
					// finishes it.
					payConfirmDialog = DialogUtils.showAlertDialog(this,
							"支付成功!", "确定", new PaySuccessCloseListener(
									WXPayEntryActivity.this));
				}
				break;
			}
			case -1: {
				// Shows the SDK's error text; the screen is not closed.
				ToastUtils.showToast(resp.errStr);
				break;
			}
			case -2: {
				ToastUtils.showToast("取消订单");
				// The order to cancel comes from kkcarApp.orderId; the screen then closes with
				// result 1, the same as the back button.
				cancelOrder(kkcarApp.orderId);

				this.setResult(1);
				finish();
				break;
			}
			default:
				break;
			}

		}
	}

}
