/*
 * Receives the order-detail reply for Shop2mylistdeAty and fills its views from the orderinfo
 * object, parsed into Shop2mylistdeBean. The numeric order status picks the status text and which
 * action views appear. Status 2 shows okView wired to ConfirmReceiptListener, and status 3 shows
 * commentView wired to CommentClickListener when the order has no comment id. The phone view
 * always gets a CallSellerListener carrying the seller phone. contentLayout is made visible only
 * after all fields are set, so a non-1 status or a parse failure leaves it as it was.
 */
package com.ui.shoping2;

import android.graphics.Paint;
import android.view.View;

import com.bean.Shop2mylistdeBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailCallback extends StringCallback {
	
	final Shop2mylistdeAty activity;
	
	OrderDetailCallback(Shop2mylistdeAty parent) {
		activity = parent;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissProgress();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(final String response, final int id) {
		activity.dismissProgress();
		try {
			JSONObject json = new JSONObject(response);
			// Only status 1 counts as success; optInt returns 0 when status is absent, which falls
			// to the msg branch.
			if (json.optInt("status") == 1) {
				com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
				Shop2mylistdeBean bean = gson.fromJson(json.getString("orderinfo"), Shop2mylistdeBean.class);
				activity.nameView.setText("收货人："+bean.getUsername());
				activity.phoneView.setText(bean.getUserphone());
				activity.addressView.setText("收货地址："+bean.getAddress());
				activity.sellerView.setText(bean.getSellername());
				ImageLoader.loadImage(activity.getString(R.string.base_urlnew)+ bean.getPic(), activity, activity.imageView);
				activity.titleView.setText(bean.getTitle());
				activity.moneyView.setText("￥"+bean.getNowprice());
				activity.numView.setText("x"+bean.getPayno());
				activity.oldPriceView.setText("￥"+bean.getOldprice());
				// The strike-through flag marks the original price as superseded by nowprice.
				activity.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				activity.moneysView.setText("￥"+bean.getTotalmoney());
				if (bean.getRemark() != null) {
					activity.noteView.setText(bean.getRemark());
				} else {
					activity.noteView.setText("");
				}
				final String sellerphone=bean.getSellerphone();
				activity.phoneAltView.setOnClickListener(new CallSellerListener(this,sellerphone));
				final String ddh = bean.getDdh();
				// okView is hidden up front so that only the status-2 case makes it visible again.
				activity.okView.setVisibility(View.GONE);
				// Statuses outside 1 to 7 match no case and leave orderTypeView's text unchanged.
				switch (Integer.parseInt(bean.getStatus())) {
				case 1:
					activity.orderTypeView.setText("等待发货");
					break;
				case 2:
					activity.orderTypeView.setText("已发货");
					activity.okView.setVisibility(View.VISIBLE);
					activity.okView.setOnClickListener(new ConfirmReceiptListener(this, ddh));
					break;
				case 3:
					activity.orderTypeView.setText("交易完成");
					// A null pinglunid means the order has no comment yet, so the comment entry is
					// offered.
					if (bean.getPinglunid() == null) {
						activity.commentView.setVisibility(View.VISIBLE);
						activity.commentView.setOnClickListener(new CommentClickListener(this, ddh));
					} else {
						activity.commentView.setVisibility(View.GONE);
					}
					break;
				case 4:
					activity.orderTypeView.setText("交易异常");
					break;
				case 5:
					activity.orderTypeView.setText("买家申请退款");
					break;
				case 6:
					activity.orderTypeView.setText("卖家同意退款");
					break;
				case 7:
					activity.orderTypeView.setText("退款成功");
					break;
				}
				activity.orderNoView.setText(bean.getDdh());
				activity.timeView.setText(bean.getAddtime());
				activity.shopNoteView.setText(bean.getSendremark());
				activity.contentLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
			activity.dismissProgress();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
