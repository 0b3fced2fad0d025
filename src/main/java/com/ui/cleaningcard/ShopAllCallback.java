/*
 * Fills ShopAllAty's list from a response holding up to three sections, xiche, fuwu and
 * shangcheng. Each entry becomes a ShopItem appended to shopAll.shops, in that section order. A
 * non-1 status shows the server's msg instead. After parsing, and also on network errors, the
 * adapter is refreshed and the refresh indicator stopped; network errors also show a toast.
 */
package com.ui.cleaningcard;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.ShopItem;
import com.util.ToastUtils;

class ShopAllCallback extends StringCallback {
    final ShopAllAty shopAll;

    ShopAllCallback(ShopAllAty shop) {

        this.shopAll = shop;
    }

    public void parseResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                // A section is read only when its name appears somewhere in the response text.
                if (jsonObject.toString().contains("xiche")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("xiche");
                    // Items are appended without clearing shops, so this adds to whatever the list
                    // already holds.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ShopItem bean = new ShopItem();
                        // xiche entries take their id from xcid and their current price from
                        // newprice.
                        bean.setId(jsonArray.getJSONObject(i).getString("xcid"));
                        bean.setTitle(jsonArray.getJSONObject(i).getString("title"));
                        bean.setPic(jsonArray.getJSONObject(i).getString("pic"));
                        bean.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
                        bean.setNewPrice(jsonArray.getJSONObject(i).getString("newprice"));
                        // The kind tag records the source section, because each section uses its
                        // own key names for id, title, picture and prices.
                        bean.setKind("xiche");
                        shopAll.shops.add(bean);
                    }
                }
                if (jsonObject.toString().contains("fuwu")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("fuwu");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ShopItem bean = new ShopItem();
                        // fuwu entries use id, name, img and nowprice in place of xcid, title, pic
                        // and newprice.
                        bean.setId(jsonArray.getJSONObject(i).getString("id"));
                        bean.setTitle(jsonArray.getJSONObject(i).getString("name"));
                        bean.setPic(jsonArray.getJSONObject(i).getString("img"));
                        bean.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
                        bean.setNewPrice(jsonArray.getJSONObject(i).getString("nowprice"));
                        bean.setKind("fuwu");
                        shopAll.shops.add(bean);
                    }
                }
                if (jsonObject.toString().contains("shangcheng")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("shangcheng");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ShopItem bean = new ShopItem();
                        // shangcheng entries mix the two: title and pic as in xiche, nowprice as
                        // in fuwu.
                        bean.setId(jsonArray.getJSONObject(i).getString("id"));
                        bean.setTitle(jsonArray.getJSONObject(i).getString("title"));
                        bean.setPic(jsonArray.getJSONObject(i).getString("pic"));
                        bean.setOldPrice(jsonArray.getJSONObject(i).getString("oldprice"));
                        bean.setNewPrice(jsonArray.getJSONObject(i).getString("nowprice"));
                        bean.setKind("shangcheng");
                        shopAll.shops.add(bean);
                    }
                }

            } else {
                com.util.ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A JSONException, such as one from a missing key, skips the remaining entries and
            // sections but still reaches the refresh below.
            e.printStackTrace();
        }

        // Runs after success, after a non-1 status or after a caught JSONException, so the list
        // shows what was added and the refresh indicator stops in each of these cases.
        shopAll.adapter.notifyDataSetChanged();
        shopAll.refreshList.stopRefresh();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        shopAll.refreshList.stopRefresh();
        shopAll.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }
}
