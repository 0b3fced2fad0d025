/*
 * Fills the shop detail screen from the product reply. On status 1 it sets the rating, builds an
 * image carousel from imginfo and shows the title, the HTML description and the prices. It then
 * wires the buy button with a BuyNowClickListener and appends the evaluate entries to the
 * activity's comment list. Finally it sizes the comment list view to its full content height and
 * reveals the scroll view. Other statuses show the server message. Progress is hidden at the end
 * on every path that returns normally.
 */
package com.ui.main2;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.lb.Advertisements;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ShopDetailResponseListener implements com.android.volley.Response.Listener<String> {

    final Shopsetailaty shopDetailAty;

    ShopDetailResponseListener(Shopsetailaty aty) {
        this.shopDetailAty = aty;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                JSONArray adImages = new JSONArray();
                // The code field is read as an int and used as the star rating.
                shopDetailAty.ratingBar.setRating(json.getInt("code"));

                JSONArray imgInfo = json.getJSONArray("imginfo");
                // Each image becomes an object whose head_img key holds the full URL, the form
                // that is passed to Advertisements.buildView.
                for (int i = 0; i < imgInfo.length(); i++) {
                    JSONObject image = new JSONObject();
                    image.put("head_img", shopDetailAty.getString(R.string.base_urlnew)
                        + imgInfo.getJSONObject(i).getString("url"));
                    adImages.put(image);
                }

                Advertisements ads = new Advertisements(shopDetailAty, true, shopDetailAty.inflater, 3000);
                shopDetailAty.advertiseLayout.addView(ads.buildView(adImages));

                JSONObject insuInfo = json.getJSONObject("insuinfo");
                shopDetailAty.titleView.setText(insuInfo.getString("title"));
                shopDetailAty.webView.loadDataWithBaseURL(null,
                    insuInfo.getString("note"), "text/html", "utf-8", null);
                shopDetailAty.priceView.setText(insuInfo.getString("note"));

                String itemId = insuInfo.getString("id");
                String title = insuInfo.getString("title");
                String note = insuInfo.getString("note");
                // nowPrice and oldPrice are display strings, so a nowprice of 30 gives 单价：30元;
                // priceVal keeps the bare value.
                String nowPrice = "单价：" + insuInfo.getString("nowprice") + "元";
                String oldPrice = "原价：" + insuInfo.getString("olderprice") + "元";
                String priceVal = insuInfo.getString("nowprice");
                String picUrl = shopDetailAty.getString(R.string.base_urlnew) + insuInfo.getString("pic");

                shopDetailAty.priceView.setVisibility(View.GONE);
                shopDetailAty.oldPriceView.setText("单价：" + insuInfo.getString("nowprice") + "元");
                shopDetailAty.sellerView.setText(oldPrice);
                // setFlags replaces the paint's existing flags with strike-through alone.
                shopDetailAty.sellerView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shopDetailAty.buyButton.setVisibility(View.VISIBLE);
                // The argument order maps title to the listener's total parameter and priceVal to
                // its oldPrice parameter.
                shopDetailAty.buyButton.setOnClickListener(
                    new BuyNowClickListener(this, itemId, title, note, picUrl, nowPrice, priceVal));

                JSONArray evaluations = json.getJSONArray("evaluate");
                for (int i = 0; i < evaluations.length(); i++) {
                    ShopItem item = new ShopItem();
                    item.setTitle(evaluations.getJSONObject(i).getString("evaluate"));
                    item.setTotal(evaluations.getJSONObject(i).getString("createtime"));
                    // Comments are appended to the activity's list, so entries already there are
                    // kept.
                    shopDetailAty.comments.add(item);
                }

                // With no comments the adapter is not set and the list keeps its layout height.
                if (shopDetailAty.comments.size() > 0) {
                    shopDetailAty.commentListView.setAdapter(
                        new EvaluateAdapter(this, shopDetailAty, shopDetailAty.comments));
                    ListAdapter listAdapter = shopDetailAty.commentListView.getAdapter();
                    int totalHeight = 0;

                    // Size the list to its full content height so it fits inside the scroll view
                    for (int i = 0; i < listAdapter.getCount(); i++) {
                        View listItem = listAdapter.getView(i, null, shopDetailAty.commentListView);
                        // measure(0, 0) passes unspecified size specs, so each row reports its
                        // natural height.
                        listItem.measure(0, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }

                    View firstItem = listAdapter.getView(0, null, shopDetailAty.commentListView);
                    firstItem.measure(0, 0);

                    ViewGroup.LayoutParams params = shopDetailAty.commentListView.getLayoutParams();
                    // Dividers sit only between rows, so there are count − 1 of them. For example,
                    // three 100 px rows with 2 px dividers give 300 + 4 = 304, plus 5 = 309 px.
                    totalHeight += shopDetailAty.commentListView.getDividerHeight()
                        * (listAdapter.getCount() - 1);
                    params.height = totalHeight;
                    params.height += 5;
                    shopDetailAty.commentListView.setLayoutParams(params);
                }

                ScrollView scrollView = (ScrollView) shopDetailAty.findViewById(R.id.scrollView1);
                // 33 is View.FOCUS_UP, so the scroll view jumps to the top before it is shown.
                scrollView.fullScroll(33);
                scrollView.setVisibility(View.VISIBLE);

            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException skips the rest of the parsing but still reaches this line.
        shopDetailAty.dismissProgress();
    }
}
