/*
 * Scan-to-pay screen for a VIP car wash. onCreate logs an analytics click and takes the shop id
 * from the part of the id extra after its first =. It then binds the views and, if that id is not
 * empty, requests the shop through signOrder and ShopInfoCallback; otherwise it shows the network
 * error toast. showPayConfirm builds an order number and a summary message, then shows a confirm
 * dialog whose PayConfirmListener receives both, along with the amount.
 */
package com.ui.vippush2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.DialogUtils;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VippushAty extends BaseActivity {
	TextView nameText;
	Button payButton;
	EditText moneyInput;
	String payType = "1";
	AlertDialog payDialog;
	AlertDialog confirmDialog2;
	String orderNo;
	String payInfo;
	String phone = "";

	// 交易名
	String subject = "vip洗车";
	// 商店名
	String shopName;

	private void getSignType() {
		nameText = (TextView) findViewById(R.id.vippushaty_name);
		payButton = (Button) findViewById(R.id.vippushaty_pay);
		moneyInput = (EditText) findViewById(R.id.vippushaty_money);
		moneyInput.addTextChangedListener(new PriceTextWatcher(this));

		RadioGroup group = (RadioGroup) this.findViewById(R.id.radioGroup);
		RadioButton aliRadio = (RadioButton) findViewById(R.id.radiofw);
		RadioButton wxRadio = (RadioButton) findViewById(R.id.radioxc);
		group.setOnCheckedChangeListener(new PayTypeCheckListener(this, wxRadio, aliRadio));
		payButton.setOnClickListener(new PayClickListener(this));
	}

	// 查询商店
	public void signOrder(String id) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.zbarsellerid_url);
		OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken())
				.addParams("sellerid", id).build()
				.execute(new ShopInfoCallback(this));

	}

	public void showPayConfirm(String money) {
		// 订单号
		String outTradeNo = generateOutTradeNo();
		// Example: shopName A and money 20 give Avip洗车消费20元; a null shopName is joined in as the
		// text null.
		String msg = shopName + subject + "消费" + money + "元";
		payDialog = DialogUtils.showConfirmDialog(this, "温馨提示", msg, "确定",
				new PayConfirmListener(this, outTradeNo, msg, money));
		payDialog.show();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_vippushaty);
		kkcarApp.getInstance().addActivity(this);
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new BackClickListener(this));

		JSONObject param = new JSONObject();
		try {
			param.put("扫描支付", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "主页", param);

		String url = getIntent().getExtras().getString("id");
		// For x?id=42 this gives 42. With no =, indexOf returns -1, so the whole string is kept,
		// and a trailing = gives an empty id. A null extra would throw here.
		String xcId = url.substring(url.indexOf("=") + 1, url.length());

		// Views and listeners are bound before the shop request is sent, so they already exist
		// whenever the response arrives.
		getSignType();
		if (!StringUtils.isEmpty(xcId)) {
			signOrder(xcId);
		} else {
			ToastUtils.showNetworkError();
		}

	}
}
