/*
 * Balance and recharge screen. onCreate shows the balance cached under "mymoney", then queues a
 * TokenRequest whose UserInfoResponseListener writes the server balance into balanceText and the
 * preferences. The preset buttons, or a custom amount confirmed by BuyClickListener, call
 * signOrder, which shows a pay method picker. The WeChat and Alipay choices call
 * showRechargeConfirm with pay type 3 or 2. Confirming that prompt lets RechargeConfirmListener
 * post the recharge order and hand the reply to the payment step.
 */
package com.ui.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.DialogUtils;
import com.util.SharedPrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MymoneyAty extends BaseActivity
{
    private int payMode = 1;
	TextView balanceText;
	private Button buyButton;
	private TextView btn100;
	private TextView btn300;
	private TextView btn500;
	private TextView btnOther;
	private TextView numText;
	EditText amountEdit;
	LinearLayout mymoneyPanel;
	AlertDialog payDialog;

	
	/**
	 * Wires the recharge controls. The 100, 300 and 500 buttons pass fixed amounts, the other
	 * button shows or hides the custom amount panel, and the buy button reads the typed amount.
	 */
	private void getSignType(){
		btn100=((TextView)findViewById(R.id.my_money_100));
		btn300=((TextView)findViewById(R.id.my_money_300));
		btn500=((TextView)findViewById(R.id.my_money_500));
		btnOther=((TextView)findViewById(R.id.my_money_qita));
		amountEdit=((EditText)findViewById(R.id.my_money_edit));
		mymoneyPanel=((LinearLayout)findViewById(R.id.mymoney_qtl));		
		btn100.setOnClickListener(new Recharge100Listener(this));
		btn300.setOnClickListener(new Recharge300Listener(this));
		btn500.setOnClickListener(new Recharge500Listener(this));
		btnOther.setOnClickListener(new ToggleVisibilityListener(this));
		numText=(TextView) findViewById(R.id.mymoney_num);
		buyButton=(Button) findViewById(R.id.mymoney_buy);
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));	
		buyButton.setOnClickListener(new BuyClickListener(this));
	}

	
    private StringRequest buildRequest(String url)
    {
        // The request body carries the login token.
        return new TokenRequest(this, Request.Method.POST, url, new UserInfoResponseListener(this), new
                RequestErrorListener(this));
    }

	
	/**
	 * title is the amount string. A new order number is generated on each call, and payDialog is
	 * kept so RechargeConfirmListener can dismiss it. The listener receives the prompt text as its
	 * title and the amount as its money.
	 */
	public void showRechargeConfirm(String title, int payType)
    {
        String timStamp = generateOutTradeNo();
        String msg = "充值金额" + title + "元";
        payDialog= DialogUtils.showConfirmDialog(MymoneyAty.this, "温馨提示", msg, "确定", new RechargeConfirmListener(this, payType, msg, title, timStamp));
        payDialog.show();
    }

	/**
	 * money is the amount as text. Both pay choices and the cancel button share one ConfirmDialog,
	 * which each pay choice dismisses before moving on.
	 */
	public void signOrder(String money) {
		final ConfirmDialog dialog=new ConfirmDialog(this);
		View view=getLayoutInflater().inflate(R.layout.pay_item_wz, null);
        view.findViewById(R.id.weixin).setOnClickListener(new WeixinPayClickListener(this, dialog, money));
        view.findViewById(R.id.zhifubao).setOnClickListener(new AlipayClickListener(this, dialog, money));
		dialog.setTitle(R.string.dialog_title);
		dialog.setView(view);
		
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogDismissListener(this));
		
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mymoneyaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView)findViewById(R.id.base_top_text1)).setText("我的余额");
		((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new PayBackListener(this));
		TextView tv=(TextView) findViewById(R.id.base_top_text2);
		tv.setText("明细");
		tv.setTextColor(0xffffffff);
		tv.setOnClickListener(new DetailClickListener(this));
        JSONObject obj = new JSONObject();
        try {
            obj.put("我的余额", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().onEvent(getApplicationContext(), "我的", obj);		
    	balanceText =(TextView) findViewById(R.id.mymoney_text);
    	// Cached value shown until the user info reply replaces it.
    	balanceText.setText(String.valueOf(SharedPrefsUtils.getDefaultPref("mymoney"))+"元");
		findViewById(R.id.erweima).setOnClickListener(new ScanClickListener(this));		
		 addRequest(buildRequest(getString(R.string.base_urlnew)+getString(R.string.main4_url)));	
		getSignType();
		}
	
}
