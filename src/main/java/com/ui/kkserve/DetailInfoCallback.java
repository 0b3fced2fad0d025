/*
 * Turns the service-detail response into the detail screen. On status 1 it parses the info object
 * and fills the image carousel, price, seller and description views. It then installs click
 * handlers for calling, the map location and seller comments. Finally it appends the other
 * services to the nested list and sizes that list to its content before revealing the scroll view.
 * Any other status only shows the server message, and a network error shows a generic toast.
 */
package com.ui.kkserve;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.app.kkcarApp;
import com.bean.KkseverdetailBean;
import com.bean.KkseverdetailBean1;
import com.bean.ShopLocation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailInfoCallback extends StringCallback {
	final kkservedetailAty activity;

	DetailInfoCallback(kkservedetailAty activity) {
		this.activity = activity;
	}

	/**
	 * Called from onResponse; a JSONException is printed and leaves the screen filled only up to
	 * the failing step.
	 */
	public void parseDetail(String response, int id) {
		try {
			JSONObject json = new JSONObject(response);
			int status = json.optInt("status");
			if (status == 1) {
				Gson gson = new GsonBuilder().create();
				KkseverdetailBean1 bean = gson.fromJson(json.getString("info"),
						KkseverdetailBean1.class);

				// Image paths are separated by a single-quote character, so a.jpg'b.jpg gives two
				// slides; an empty pics value still yields one empty piece.
				String[] imgs = bean.getPics().split("'");

				JSONArray ads = new JSONArray();

				// Cleared first so a repeated response replaces the carousel instead of stacking a
				// second one.
				activity.adBoardLayout.removeAllViews();

				for (int j = 0; j < imgs.length; j++) {
					JSONObject adObj = new JSONObject();
					adObj.put("head_img", activity.getString(R.string.base_urlnew) + imgs[j]);
					ads.put(adObj);
				}
				activity.adBoardLayout.addView(new Advertisements(activity,
						true,
						activity.inflater,
						3000).buildView(ads));

				if (bean.getFuwunum() != null) {
					activity.numView
							.setText(bean.getFuwunum() + "\u4eba\u4ed8\u6b3e");
					// Kept on the activity because the other-services rows show this same count.
					activity.collectFlag = bean.getFuwunum();
				} else {
					activity.numView.setText("0\u4eba\u4ed8\u6b3e");
				}
				if (bean.getNowprice() != null) {
					activity.moneyView.setText("\uffe5" + bean.getNowprice());
				} else {
					activity.moneyView.setText("\u6682\u65e0");
				}

				activity.titleView.setText(bean.getName());
				activity.oldPriceView.setText("\u539f\u4ef7\uffe5" + bean.getOldprice());
				activity.oldPriceView.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG); // 设置字体从中间穿过

				activity.sellerNameView.setText(bean.getSellername());
				// sellerAddress receives the seller name; OtherServiceAdapter displays this field
				// as each row's seller text.
				activity.sellerAddress = bean.getSellername();

				activity.addressView.setText(bean.getDetail());
				final String phone = bean.getPhone();
				activity.callLayout
						.setOnClickListener(new CallPhoneClickListener(this,
								phone));

				kkcarApp.getInstance().requestLocation();

				// Both coordinates must be non-null and non-empty, otherwise the location area
				// only shows a toast. Non-numeric text makes parseDouble throw
				// NumberFormatException, which propagates because only JSONException is caught.
				if (bean.getLatitude() != null && bean.getLongitude() != null
						&& !bean.getLongitude().equals("")
						&& !bean.getLatitude().equals("")) {
					double lan = Double.parseDouble(bean.getLatitude());
					double lon = Double.parseDouble(bean.getLongitude());

					// The shop is stored on the app instance before the location click handler
					// that opens the map screen is installed; its type is the string "2".
					ShopLocation shop = new ShopLocation();
					shop.setLatitude(lan);
					shop.setLongitude(lon);
					shop.setPic(bean.getPic());
					shop.setDistance(activity.distance);
					shop.setSellerName(bean.getSellername());
					shop.setPhone(bean.getPhone());
					shop.setScore(bean.getFuwuscore());
					shop.setType("2");
					shop.setPrice((bean.getNowprice()));
					kkcarApp.getInstance().setShopLocation(shop);
					activity.locationLayout
							.setOnClickListener(new LocationClickListener(this));
				} else {
					activity.locationLayout
							.setOnClickListener(new NoLocationClickListener(
									this));
				}

				// The note is HTML and is rendered with a null base URL.
				activity.detailWebView.loadDataWithBaseURL(null,
						bean.getNote(), "text/html", "utf-8", null);

				activity.commentLayout
						.setOnClickListener(new SellerCommentsClickListener(
								this, bean));
				// getJSONArray throws if otherfuwu is absent, which skips the list sizing and
				// leaves the scroll view's visibility unchanged.
				if (json.getJSONArray("otherfuwu").length() > 0) {
					activity.findViewById(R.id.shop2de_listllt).setVisibility(
							View.VISIBLE);
					List<KkseverdetailBean> records = gson.fromJson(
							json.getString("otherfuwu"),
							new OtherServiceTypeToken(this).getType());
					// Records are appended to the activity's existing list, not swapped in.
					activity.details.addAll(records);
				}

				activity.adapter.notifyDataSetChanged();

				// Each row is measured so the list gets a fixed height equal to its whole content
				// rather than a height of its own.
				ListAdapter listadapter = activity.listView.getAdapter();
				int totalHeight = 0;
				for (int i = 0; i < listadapter.getCount(); i++) {
					View listItem = listadapter.getView(i, null,
							activity.listView);
					listItem.measure(0, 0);
					totalHeight += listItem.getMeasuredHeight();
				}

				ViewGroup.LayoutParams params = activity.listView
						.getLayoutParams();
				int dividerHeight = activity.listView.getDividerHeight();
				// Height is the sum of the rows, plus one divider per row and one extra, plus 3;
				// for example, three 100-pixel rows with 2-pixel dividers give 300 + 2*4 + 3 =
				// 311.
				params.height = totalHeight + dividerHeight
						* (listadapter.getCount() + 1);
				params.height += 3;
				activity.listView.setLayoutParams(params);

				// The scroll view is shown only after every view above has been filled.
				activity.scrollView.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showToast(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onError(Call arg0, Exception arg1, int arg2) {
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String arg0, int arg1) {
		parseDetail(arg0, arg1);
	}
}
