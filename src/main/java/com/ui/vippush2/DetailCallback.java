/*
 * Handles the HTTP reply for one shop's detail page and writes it directly into the Vipdetail
 * activity's views and fields. On status 1 it fills the texts, prices, rating and HTML detail from
 * the info object. It also builds the ShopInfo that the location screen later reads, wires the
 * call, location, buy and button listeners, and shows a banner built from lunbo and a comment list
 * built from pinglun before revealing the detail layout. Any other status shows the server's msg
 * as a toast. JSON errors and out-of-memory errors are caught so that the progress indicator is
 * still dismissed.
 */
package com.ui.vippush2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.bean.CommentBean;
import com.bean.ShopInfo;
import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailCallback extends StringCallback {
	final Vipdetail activity;

	DetailCallback(Vipdetail activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		activity.dismissProgress();
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String str, int paramInt) {
		// Holds the sum of the measured comment row heights, used to size the comment list below.
		int totalHeight = 0;
		try {
			JSONObject object = new JSONObject(str);
			// optInt gives 0 when status is absent or not numeric, so such replies take the msg
			// branch.
			if (object.optInt("status") == 1) {
				JSONObject jsonObject = object.getJSONObject("info");
				activity.costText.setText("已售：" + jsonObject.getString("xichenum"));
				// The detail field is HTML, shown in the web view with no base URL.
				activity.webView.loadDataWithBaseURL(null, jsonObject.getString("detail"), "text/html", "utf-8", null);
				String phone = jsonObject.getString("phone");
				activity.callLayout.setOnClickListener(new CallClickListener(this, phone));
				activity.shop = new ShopInfo();
				activity.shop.setLatitude(jsonObject.getDouble("latitude"));
				activity.shop.setLongitude(jsonObject.getDouble("longitude"));
				activity.shop.setPic(jsonObject.getString("pic"));
				// The distance is read from the activity when the reply arrives, so it must
				// already be set by then.
				activity.shop.setDistanceText("距离" + activity.distance + "千米");
				activity.shop.setSellerName(jsonObject.getString("sellername"));
				activity.shop.setPhone(phone);
				activity.shop.setPrice(jsonObject.getString("newprice"));
				activity.shop.setScore(jsonObject.getString("xichescore"));
				activity.shop.setState("1");
				activity.locationLayout.setOnClickListener(new LocationClickListener(this));
				activity.titleText.setText("    " + jsonObject.getString("title"));
				activity.nameText.setText(jsonObject.getString("sellername"));
				// remark is built as sellername/title, so A and B give A/B; note keeps the new
				// price as text.
				activity.remark = (jsonObject.getString("sellername") + "/" + jsonObject.getString("title"));
				activity.distanceText.setText(String.valueOf(activity.distance) + "Km");
				activity.detailText.setText("[" + jsonObject.getString("county") + "]" + jsonObject.getString("title"));
				activity.nowPriceText.setText("￥" + jsonObject.getString("newprice"));
				activity.note = jsonObject.getString("newprice");
				// Only type 1 changes priceText; any other type leaves its previous text in place.
				if (jsonObject.optInt("type") == 1)
					activity.priceText.setText("快洗");
				activity.oldPriceText.setText("原价：￥" + jsonObject.getString("oldprice"));
				// Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which draws a line through the old
				// price.
				activity.oldPriceText.getPaint().setFlags(16);
				// The score may be an integer or a decimal, as a number or a string.
				activity.ratingBar.setRating((float) jsonObject.getDouble("xichescore"));
				activity.shopTypeText.setText(activity.shopType);
				// getJSONArray throws if pinglun or lunbo is missing, which skips everything after
				// it, including the buy listener and showing detailLayout.
				JSONArray commentArray = object.getJSONArray("pinglun");
				JSONArray adArray = new JSONArray();
				JSONArray lunboArray = object.getJSONArray("lunbo");
				// Each lunbo img path gets the base_urlnew prefix and is wrapped in a head_img
				// object, the shape handed to Advertisements.buildView.
				if (lunboArray.length() > 0) {
					activity.adLayout.removeAllViews();
					for (int i = 0; i < lunboArray.length(); i++) {
						JSONObject adObject = new JSONObject();
						adObject.put("head_img", activity.getString(R.string.base_urlnew)
								+ lunboArray.getJSONObject(i).getString("img"));
						adArray.put(adObject);
					}
					activity.adLayout.addView(new Advertisements(activity, true, activity.inflater, 3000).buildView(adArray));
				}
				// With no comments, the comment section keeps its current visibility and the
				// button gets no listener.
				if (commentArray.length() > 0) {
					activity.findViewById(R.id.vipde_plllt).setVisibility(View.VISIBLE);
					for (int i = 0; i < commentArray.length(); i++) {
						CommentBean commentBean = new CommentBean();
						commentBean.setAddTime(commentArray.getJSONObject(i).getString("addtime"));
						commentBean.setDdh(commentArray.getJSONObject(i).getString("ddh"));
						commentBean.setId(commentArray.getJSONObject(i).getString("id"));
						commentBean.setNickname(commentArray.getJSONObject(i).getString("nickname"));
						commentBean.setNote(commentArray.getJSONObject(i).getString("note"));
						commentBean.setPics(commentArray.getJSONObject(i).getString("pics"));
						commentBean.setScore(commentArray.getJSONObject(i).getString("score"));
						commentBean.setSellerName(commentArray.getJSONObject(i).getString("sellername"));
						commentBean.setShopUserId(commentArray.getJSONObject(i).getString("shopuserid"));
						commentBean.setTimestamp(commentArray.getJSONObject(i).getString("timestamp"));
						commentBean.setType(commentArray.getJSONObject(i).getString("type"));
						commentBean.setUserId(commentArray.getJSONObject(i).getString("userid"));
						// Comments are appended to the activity's list and never cleared here, so
						// a later reply adds to the earlier entries.
						activity.comments.add(commentBean);
					}
					activity.commentAdapter = new CommentAdapter(this, activity, activity.comments);
					activity.commentList.setAdapter(activity.commentAdapter);
					// size the list to its full content height so it fits inside the scroll view
					ListAdapter adapter = activity.commentList.getAdapter();
					for (int i = 0; i < adapter.getCount(); i++) {
						View view = adapter.getView(i, null, activity.commentList);
						// measure(0, 0) passes UNSPECIFIED specs, so each freshly built row
						// reports its natural height.
						view.measure(0, 0);
						totalHeight += view.getMeasuredHeight();
					}
					ViewGroup.LayoutParams layoutParams = activity.commentList.getLayoutParams();
					int dividerHeight = activity.commentList.getDividerHeight();
					// Dividers are counted one more than the rows, then 5 is added, so 3 rows of
					// 100 with a divider of 2 give 300 + 2*4 + 5 = 313.
					layoutParams.height = (totalHeight + dividerHeight * (adapter.getCount() + 1));
					layoutParams.height += 5;
					activity.commentList.setLayoutParams(layoutParams);
					activity.commentList.setFocusable(false);
					activity.button.setOnClickListener(new NoopClickListener(this));
				}
				activity.buyText.setOnClickListener(new ShowWaitDialogListener(this));
				activity.detailLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showToast(object.getString("msg"));
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		} catch (OutOfMemoryError error) {
		}
		// Runs after the success path, the error-status path and the caught exceptions alike.
		activity.dismissProgress();
	}
}
