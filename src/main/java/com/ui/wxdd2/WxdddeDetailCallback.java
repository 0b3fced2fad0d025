/*
 * Handles the repair detail response for MywxdeAty2. On status 1 it parses "info" into a
 * WxdddeBean and sets the status and comment labels from its status code. It then fills the order
 * fields and wires click handlers for the order number, shop name, shop phone row and finish
 * button. Any other status shows the server's "msg". Those handlers keep this callback to reach
 * the activity.
 */
package com.ui.wxdd2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.GsonBuilder;
import com.bean.WxdddeBean;
import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class WxdddeDetailCallback extends StringCallback {
	final MywxdeAty2 activity;

	WxdddeDetailCallback(MywxdeAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		// Ends the progress indicator on network failure so the screen is not left blocked.
		activity.dismissProgress();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id){
		// Dismissed before parsing, so the progress indicator also ends when the JSON is
		// malformed.
		activity.dismissProgress();
		try {
			JSONObject jo = new JSONObject(response);
			int status = jo.optInt("status");
			if (status == 1) {
				WxdddeBean bean = new GsonBuilder().create()
						.fromJson(jo.getString("info"), WxdddeBean.class);
				// Status "1" is unpaid, "2" paid, "3" done and "4" refunded. "2" is the only case
				// that makes the finish button visible, and any other value leaves both labels
				// unchanged.
				if (bean.getStatus().equals("1")) {
					activity.typeView.setText("未支付");
					activity.plTypeView.setText("未完成订单");
				} else if (bean.getStatus().equals("2")) {
					activity.typeView.setText("已付款");
					activity.plTypeView.setText("未完成订单");
					activity.overButton.setVisibility(View.VISIBLE);
				} else if (bean.getStatus().equals("3")) {
					// For finished orders the top-level "pinglun" field decides the comment label:
					// "0" turns it into a clickable blue link and any other value shows a fixed
					// label.
					if (jo.getString("pinglun").equals("0")) {
						activity.plTypeView.setText("评论");
						activity.plTypeView.setOnClickListener(new CommentClickListener(this));
						activity.plTypeView.setTextColor(activity.getResources().getColor(R.color.color_tblue));
					} else {
						activity.plTypeView.setText("已评论");
					}
					activity.typeView.setText("完成");
				} else if (bean.getStatus().equals("4")) {
					activity.plTypeView.setText("未完成订单");
					activity.typeView.setText("已退款");
				}
				// These fields are filled for every status once parsing succeeds.
				activity.monView.setText(bean.getMoney() + "元");
				activity.ddhView.setText(bean.getDdh());
				activity.ddhView.setOnClickListener(new DamageDetailClickListener(this, bean));
				activity.timeView.setText(bean.getAddtime());
				activity.spView.setText(bean.getPhone());
				activity.shopView.setText(bean.getSellername());
				activity.shopView.setOnClickListener(new ShopDetailClickListener(this, bean));
				LinearLayout shopPhoneLinear = (LinearLayout) activity.findViewById(R.id.mywxd_shopphone);
				shopPhoneLinear.setOnClickListener(new CallShopClickListener(this));
				// The finish listener is attached whatever the status; only status "2" shows the
				// button in this handler.
				activity.overButton.setOnClickListener(new OverClickListener(this, bean));
			} else {
				ToastUtils.showToast(jo.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
