/*
 * Volley success handler for the card list. It rebuilds the activity's cards list from the
 * response, then installs a new adapter and item-click listener on the list view. The list is
 * cleared before parsing. A malformed body is caught after the clear, so the cards end up empty
 * and the adapter setup below is skipped.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.bean.ShopItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MycardResponseListener implements Response.Listener<String> {
    final MycardAty mycardAty;

    MycardResponseListener(final MycardAty mycardAty) {
        this.mycardAty = mycardAty;
    }

    @Override
    public void onResponse(final String s) {
        this.mycardAty.dismissProgress();
        try {
            this.mycardAty.cards.clear();
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optInt("status") == 1) {
                final JSONArray jsonArray = jsonObject.getJSONArray("cars");
                // Each entry must supply cardimg, id and couponcardid. getString throws if any one
                // is missing, which abandons the rest of the parse.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final ShopItem shopItem = new ShopItem();
                    shopItem.setCardImg(jsonArray.getJSONObject(i).getString("cardimg"));
                    shopItem.setCommodityId(jsonArray.getJSONObject(i).getString("id"));
                    shopItem.setCouponCardId(jsonArray.getJSONObject(i).getString("couponcardid"));
                    this.mycardAty.cards.add(shopItem);
                }
            } else {
                com.util.ToastUtils.showToast(jsonObject.getString("msg"));
                // On a status other than 1, after the message, one item with only its commodity id
                // set to "ceshi" is added, so the list still gets a row.
                final ShopItem shopItem2 = new ShopItem();
                shopItem2.setCommodityId("ceshi");
                this.mycardAty.cards.add(shopItem2);
            }
            final CardListAdapter mAdapter = new CardListAdapter(this.mycardAty, this.mycardAty,
                    this.mycardAty.cards);
            this.mycardAty.listView.setAdapter(mAdapter);
            this.mycardAty.listView.setOnItemClickListener(new CardItemClickListener(this));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
