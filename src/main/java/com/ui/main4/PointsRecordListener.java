/*
 * Handles the points-history reply for MyjfAty and then starts the shop load. It empties oneData
 * first. On status 1, each "userinfo" entry becomes a ShopItem with note as title, createtime as
 * detail and inergral prefixed with "+" as value, and a new PointsRecordAdapter is set on
 * tabOneList. Any other status toasts msg. After that, the progress indicator is dismissed and
 * loadShop is called.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PointsRecordListener implements Response.Listener<String> {

    final MyjfAty owner;

    PointsRecordListener(MyjfAty myjfAty) {
        this.owner = myjfAty;
    }

    @Override
    public void onResponse(String s) {
        try {
            // Clearing first means a repeated reply replaces the history rather than adding to it.
            owner.oneData.clear();
            JSONObject jsonobj = new JSONObject(s);
            int status = jsonobj.optInt("status");
            if (status == 1) {
                JSONArray jsonarr = jsonobj.getJSONArray("userinfo");
                for (int i = 0; i < jsonarr.length(); i++) {
                    ShopItem shopitem = new ShopItem();
                    String title = jsonarr.getJSONObject(i).getString("note");
                    shopitem.setTitle(title);
                    String date = jsonarr.getJSONObject(i).getString(
                            "createtime");
                    shopitem.setDetail(date);
                    String va = jsonarr.getJSONObject(i).getString("inergral");
                    // For example, inergral "15" is stored as "+15".
                    shopitem.setValue("+" + va);
                    owner.oneData.add(shopitem);
                }
                PointsRecordAdapter adapter = new PointsRecordAdapter(
                        PointsRecordListener.this, owner, owner.oneData);
                owner.tabOneList.setAdapter(adapter);
            } else {
                String msg = jsonobj.getString("msg");
                ToastUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These run after the try, so a malformed reply still hides the progress and still
        // triggers loadShop.
        owner.dismissProgress();
        owner.loadShop();
    }
}
