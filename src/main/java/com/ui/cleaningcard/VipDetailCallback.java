/*
 * Fills the free-wash detail screen from one detail response. On status 1 it copies the info
 * object into the activity's views and fields, builds a ShopInfo for the map screen, and wires the
 * call, location and buy actions to their listeners. It also rebuilds the ad carousel from lunbo
 * and reloads the comment list from pinglun, giving the list a hand-computed height. buystatus,
 * stored as sortType, decides in WashButtonListener whether a click calls getSignType or offers to
 * use the card. A non-1 status shows the server's msg as a toast; the progress indicator is hidden
 * afterwards in each handled case.
 */
package com.ui.cleaningcard;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.zhy.http.okhttp.callback.StringCallback;
import com.bean.CommentBean;
import com.bean.ShopInfo;
import com.util.ToastUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VipDetailCallback extends StringCallback {
    final Vipdetail detail;

    VipDetailCallback(Vipdetail vip) {
        detail = vip;

    }

    public void parseResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e("info", "免费洗车详情：" + jsonObject);
            if (jsonObject.optInt("status") == 1) {
                // sortType holds buystatus as text; WashButtonListener treats "0" apart from every
                // other value.
                detail.sortType = jsonObject.getString("buystatus");
                JSONObject info = jsonObject.getJSONObject("info");
                detail.costView.setText("已售："
                        + info.getString("xichenum"));

                // A null base URL loads the HTML detail with no page origin, so relative links in
                // it do not resolve against the server.
                detail.detailWeb.loadDataWithBaseURL(null,
                        info.getString("detail"), "text/html", "utf-8",
                        null);

                // The phone number is read once here and shared by the call listener and shopInfo.
                final String s = info.getString("phone");
                detail.callLayout
                        .setOnClickListener(new CallPhoneClickListener(this, s));
                // A new ShopInfo replaces the old one on each successful load;
                // LocationClickListener reads it when clicked.
                detail.shopInfo = new ShopInfo();
                detail.shopInfo.setLatitude(info.getDouble("latitude"));
                detail.shopInfo.setLongitude(info.getDouble("longitude"));
                detail.shopInfo.setPic(info.getString("pic"));
                // distance comes from the activity, not from the response; with 2.5 the text
                // becomes 距离2.5千米.
                detail.shopInfo.setDistance("距离" + detail.distance
                        + "千米");
                detail.shopInfo.setSellerName(info.getString("sellername"));
                detail.shopInfo.setPhone(s);
                detail.shopInfo.setPrice(info.getString("newprice"));
                detail.shopInfo.setScore(info.getString("xichescore"));
                detail.shopInfo.setType("1");
                detail.locationLayout.setOnClickListener(new LocationClickListener(this));

                detail.titleView.setText("    "
                        + info.getString("title"));
                detail.nameView.setText(info.getString("sellername"));
                // orderTitle joins seller and title with a slash, so seller A and title B give
                // A/B.
                detail.orderTitle = new StringBuilder(info.getString("sellername")).append("/")
                        .append(info.getString("title")).toString();

                detail.distanceView.setText(new StringBuilder().append(
                        detail.distance).append("Km").toString());
                detail.detailView.setText("[" + info.getString("county")
                        + "]" + info.getString("title"));
                detail.nowPriceView.setText("￥"
                        + info.getString("newprice"));
                // orderPrice keeps the raw newprice string, without the ￥ prefix shown on screen.
                detail.orderPrice = info.getString("newprice");
                Log.e("info", "type:" + info.optInt("type"));
                // Only type 1 sets the label; other types leave paidView as it was.
                if (info.optInt("type") == 1) {
                    detail.paidView.setText("快洗");

                }
                detail.oldPriceView.setText("原价：￥"
                        + info.getString("oldprice"));
                // setFlags replaces the paint's whole flag set with strike-through rather than
                // adding it to the existing flags.
                detail.oldPriceView.getPaint().setFlags(
                        Paint.STRIKE_THRU_TEXT_FLAG);
                // xichescore may be an integer or a decimal, as a number or a string.
                detail.ratingBar.setRating((float) info.getDouble("xichescore"));
                detail.shopTypeView.setText(detail.shopType);

                JSONArray commentsArray = jsonObject.getJSONArray("pinglun");

                //解析广告列表
                JSONArray advArray = new JSONArray();
                JSONArray jsonArray = jsonObject.getJSONArray("lunbo");
                // An empty lunbo array leaves the current ads in place; otherwise they are removed
                // and rebuilt.
                if (jsonArray.length() > 0) {
                    detail.adLayout.removeAllViews();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject1 = new JSONObject();
                        // Each image name is prefixed with the base_urlnew resource and wrapped as
                        // a head_img object, the form passed to Advertisements.buildView.
                        jsonObject1.put(
                                "head_img",
                                detail.getString(R.string.base_urlnew)
                                        + jsonArray
                                        .getJSONObject(j)
                                        .getString("img"));
                        advArray.put(jsonObject1);
                    }
                    Advertisements ad = new Advertisements(detail,
                            true, detail.inflater, 3000);
                    detail.adLayout.addView(ad.buildView(advArray));
                }


                // With an empty pinglun array, the section visibility, adapter and list height are
                // left as they were.
                detail.commentsList.clear();
                if (commentsArray.length() > 0) {
                    detail.findViewById(R.id.vipde_plllt).setVisibility(
                            View.VISIBLE);
                    for (int j = 0; j < commentsArray.length(); j++) {
                        CommentBean bean = new CommentBean();
                        bean.setAddTime(commentsArray.getJSONObject(j)
                                .getString("addtime"));
                        bean.setOrderNo(commentsArray.getJSONObject(j)
                                .getString("ddh"));
                        bean.setId(commentsArray.getJSONObject(j)
                                .getString("id"));
                        bean.setNickname(commentsArray.getJSONObject(j)
                                .getString("nickname"));
                        bean.setNote(commentsArray.getJSONObject(j)
                                .getString("note"));
                        bean.setPics(commentsArray.getJSONObject(j)
                                .getString("pics"));
                        bean.setScore(commentsArray.getJSONObject(j)
                                .getString("score"));
                        bean.setSellerName(commentsArray.getJSONObject(j)
                                .getString("sellername"));
                        bean.setShopUserId(commentsArray.getJSONObject(j)
                                .getString("shopuserid"));
                        bean.setTimestamp(commentsArray.getJSONObject(j)
                                .getString("timestamp"));
                        bean.setType(commentsArray.getJSONObject(j)
                                .getString("type"));
                        bean.setUserId(commentsArray.getJSONObject(j)
                                .getString("userid"));
                        // A reload starts commentsList afresh with the first comments.
                        detail.commentsList.add(bean);
                    }
                    // A new CommentAdapter is built on each load and bound to this callback for
                    // the activity reference.
                    detail.commentAdapter = new CommentAdapter(this, detail,
                            detail.commentsList);
                    detail.commentList.setAdapter(detail.commentAdapter);
                    ListAdapter listAdapter = detail.commentList.getAdapter();
                    int totalHeight = 0;

                    // Each row is measured with spec 0, which is UNSPECIFIED mode, giving its
                    // natural height.
                    for (int i = 0; i < listAdapter.getCount(); i++) {
                        View listItem = listAdapter.getView(i, null,
                                detail.commentList);
                        listItem.measure(0, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }

                    ViewGroup.LayoutParams params = detail.commentList.getLayoutParams();
                    int i = detail.commentList.getDividerHeight();
                    // The list gets a fixed height that shows every row: 3 rows of 100 px with 2
                    // px dividers give 300 + 2 * 4 + 5 = 313.
                    params.height = totalHeight
                            + i
                            * (listAdapter.getCount() + 1);
                    params.height += 5;
                    detail.commentList.setLayoutParams(params);

                    detail.commentList.setFocusable(false);
                    // The empty listener makes actionButton clickable with no effect once comments
                    // exist.
                    detail.actionButton
                            .setOnClickListener(new EmptyClickListener(this));
                }

                // The buy button and card layout are set up only after the whole response has
                // parsed, so a JSONException leaves them untouched.
                detail.buyView
                        .setOnClickListener(new WashButtonListener(this));
                detail.cardLayout.setVisibility(View.VISIBLE);

            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        // Runs alike after success, after a non-1 status, and after a caught JSONException or
        // OutOfMemoryError.
        detail.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        detail.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }
}
