/*
 * Turns the goods-detail reply into the ShopingdetailAty screen. On status 1 it decodes the first
 * goodsinfo entry, rebuilds the image carousel and resolves the category title. It fills price,
 * title, seller, comment count and the HTML description, and wires the call, location, comment,
 * buy and collect handlers. It appends othergoods to the activity's items, resizes the list so the
 * ScrollView shows every row, and only then makes the scroll view visible. Any other status only
 * shows msg as a toast.
 */
package com.ui.shoping2;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.bean.Shop2detailBean;
import com.bean.ShoplistsubBean;
import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取商品详情的回调
 */
class GoodsDetailCallback extends StringCallback {
    final ShopingdetailAty owner;

    GoodsDetailCallback(ShopingdetailAty owner) {
        this.owner = owner;
    }

    public void parseGoodsDetail(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            if (status != 1) {
                ToastUtils.showToast(jsonObject.getString("msg"));
            } else {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // Only index 0 of goodsinfo is read. An empty array throws JSONException, which is
                // caught below, so the rest of the screen is not filled or shown.
                Shop2detailBean goodsDetail = gson.fromJson(jsonObject.getJSONArray("goodsinfo").getString(0), Shop2detailBean.class);
                JSONArray imgData = jsonObject.getJSONArray("imginfo");
                JSONArray newImgData = new JSONArray();
                // The old carousel is removed first, so a repeated response replaces it instead of
                // stacking a second one.
                owner.adLayout.removeAllViews();
                for (int i = 0; i < imgData.length(); i++) {
                    JSONObject newData = new JSONObject();
                    // Each image path is prefixed with base_urlnew and wrapped as an object with a
                    // head_img key, the shape passed to Advertisements.buildView.
                    newData.put("head_img", owner.getString(R.string.base_urlnew) + imgData.getJSONObject(i).getString("url"));
                    newImgData.put(newData);
                }
                Advertisements adv = new Advertisements(owner, true, owner.inflater, 3000);

                View vie = adv.buildView(newImgData);

                owner.adLayout.addView(vie);

                JSONArray sellerTypeArray = jsonObject.getJSONArray("sellertype");
                // The category view starts hidden and is shown only when a sellertype id equals
                // the goods typename; if several ids match, the last title set wins.
                owner.typeNameView.setVisibility(View.INVISIBLE);

                if (sellerTypeArray.length() > 0) {
                    for (int i = 0; i < sellerTypeArray.length(); i++) {
                        JSONObject parentCategoryJson = sellerTypeArray.getJSONObject(i);
                        if (parentCategoryJson.getString("id").equals(goodsDetail.getTypename())) {
                            owner.typeNameView.setVisibility(View.VISIBLE);
                            owner.typeNameView.setText(parentCategoryJson.getString("title"));
                        }
                    }
                } else {
                    owner.typeNameView.setVisibility(View.INVISIBLE);
                }

                if (goodsDetail.getBuynum() != null) {
                    // A null buynum shows as 0 buyers instead of the text "null".
                    owner.numView.setText(goodsDetail.getBuynum() + "人付款");
                } else {
                    owner.numView.setText("0人付款");
                }

                if (goodsDetail.getNowprice() != null) {
                    owner.priceView.setText("￥" + goodsDetail.getNowprice());
                } else {
                    owner.priceView.setText("暂无");
                }

                owner.goodsTitle.setText((goodsDetail.getTitle()));
                owner.oldPriceView.setText("原价￥" + goodsDetail.getOlderprice());
                // setFlags replaces all paint flags with strike-through alone, so the old price is
                // drawn struck out.
                owner.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                owner.sellerNameView.setText(goodsDetail.getSellername());
                owner.addressView.setText(goodsDetail.getDetail());

                if (jsonObject.getString("pingluncount") != null) {
                    owner.commentNumView.setText(jsonObject.getString("pingluncount") + "条评论");
                } else {
                    owner.commentNumView.setText("0条评论");
                }

                // The phone number is captured now and used only when the user later confirms the
                // call dialog.
                final String phone = goodsDetail.getPhone();

                owner.callLayout.setOnClickListener(new PhoneClickListener(this, phone));

                // The shared shop info is cleared before the coordinate check, so goods without a
                // location leave none set from an earlier screen.
                kkcarApp.getInstance().clearShopInfo();
                // A null or empty latitude or longitude installs the no-location handler; only
                // when both are present are they parsed and published for LocationClickListener.
                if (goodsDetail.getLatitude() == null || goodsDetail.getLongitude() == null || goodsDetail.getLongitude().equals("") || goodsDetail.getLatitude().equals("")) {
                    owner.locationLayout.setOnClickListener(new NoShopLocationClickListener(this));
                } else {
                    double shopLatitude = Double.parseDouble(goodsDetail.getLatitude());
                    double shopLongitude = Double.parseDouble(goodsDetail.getLongitude());
                    ShopInfo shop = new ShopInfo();
                    shop.setLatitude(shopLatitude);
                    shop.setLongitude(shopLongitude);
                    shop.setPic(goodsDetail.getPic());
                    shop.setName(goodsDetail.getSellername());
                    shop.setPhone(goodsDetail.getPhone());
                    shop.setType("2");
                    kkcarApp.getInstance().setShopInfo(shop);

                    owner.locationLayout.setOnClickListener(new LocationClickListener(this));
                }

                // The description is rendered as HTML with a null base URL, so it is loaded as
                // data and not from a page address.
                owner.webView.loadDataWithBaseURL(null, goodsDetail.getNote(), "text/html", "utf-8", null);
                owner.commentLayout.setOnClickListener(new ShopCommentClickListener(this));

                // The other-goods section is made visible only when the array has entries, and
                // those entries are appended to items and not swapped in.
                if (jsonObject.getJSONArray("othergoods").length() > 0) {
                    owner.findViewById(R.id.shop2de_listllt).setVisibility(View.VISIBLE);
                    List<ShoplistsubBean> shoplist = gson.fromJson(jsonObject.getString("othergoods"), new ShoplistTypeToken(this).getType());
                    owner.items.addAll(shoplist);
                }

                owner.adapter.notifyDataSetChanged();
                // 重新计算列表高度，使其在ScrollView中完整显示
                ListAdapter listAdapter = owner.listView.getAdapter();
                // The rows are measured one by one because a ListView inside a ScrollView would
                // otherwise not be given its full height.
                int listViewHeight = 0;
                for (int index = 0; index < listAdapter.getCount(); index++) {
                    View listItem = listAdapter.getView(index, null, owner.listView);
                    // measure(0, 0) passes UNSPECIFIED specs of size 0, so each row reports its
                    // natural height.
                    listItem.measure(0, 0);
                    listViewHeight += listItem.getMeasuredHeight();
                }
                ViewGroup.LayoutParams listViewLayoutParams = owner.listView.getLayoutParams();
                int dividerHeight = owner.listView.getDividerHeight();
                // The total is the row heights, plus count+1 dividers, plus 3 px. For example, 2
                // rows of 100 px with a 1 px divider give 200 + 3 + 3 = 206.
                listViewLayoutParams.height = listViewHeight + (listAdapter.getCount() + 1) * dividerHeight;
                listViewLayoutParams.height += 3;
                owner.listView.setLayoutParams(listViewLayoutParams);

                // The buy handler receives the decoded goods so the next step can read its fields.
                owner.buyButton.setOnClickListener(new ShopDetailClickListener(this, goodsDetail));

                // Goods already collected show the filled star and get no collect handler;
                // otherwise a tap goes to CollectClickListener.
                if (goodsDetail.getIscollection() != null && !goodsDetail.getIscollection().equals("")) {
                    owner.collectImage.setImageDrawable(owner.getResources().getDrawable(R.drawable.erqi_starrr));
                } else {
                    owner.collectLayout.setOnClickListener(new CollectClickListener(this));
                }

                // The scroll view is revealed only after every step above succeeds.
                owner.scrollView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseGoodsDetail(response, id);
    }
}
