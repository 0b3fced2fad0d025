/*
 * Parses the points-shop reply for MyjfAty. On status 1, each "exchangecomms" entry becomes a
 * ShopItem, which is appended to twoData. The item gets title, id as commodity id, pic prefixed
 * with base_urlnew, exchangevalue followed by 积分 as value, and a market-price line built from
 * price as detail. The listener then sets a PointsShopAdapter on tabTwoList that shares its
 * request queue. It also sets a PointsShopItemClickListener that reads twoData by position. Other
 * statuses and parse failures leave the tab unchanged.
 */
package com.ui.main4;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PointsShopListener implements Response.Listener<String> {

    final MyjfAty owner;
    private final RequestQueue queue;

    PointsShopListener(MyjfAty myjfAty, RequestQueue singleton) {
        this.owner = myjfAty;
        this.queue = singleton;
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonobj = new JSONObject(s);
            int status = jsonobj.optInt("status");
            if (status == 1) {
                JSONArray jsonarr = jsonobj.getJSONArray("exchangecomms");
                for (int i = 0; i < jsonarr.length(); i++) {
                    ShopItem shopitem = new ShopItem();
                    String title = jsonarr.getJSONObject(i)
                            .getString("title");
                    shopitem.setTitle(title);
                    String id = jsonarr.getJSONObject(i)
                            .getString("id");
                    shopitem.setCommodityId(id);
                    String picurl = jsonarr.getJSONObject(i)
                            .getString("pic");
                    // The full URL is built here, so the adapter can pass getPic straight to
                    // ImageLoadTask.
                    shopitem.setPic(owner.getString(R.string.base_urlnew)
                            + picurl);
                    String value = jsonarr.getJSONObject(i).getString(
                            "exchangevalue");
                    shopitem.setValue(value + "积分");
                    String price = jsonarr.getJSONObject(i).getString(
                            "price");
                    // For example, a price of "128" yields a detail ending in "128.00元".
                    shopitem.setDetail("市场价格：" + price + ".00元");
                    // twoData is not cleared here, so a second successful reply adds its items
                    // after the first.
                    owner.twoData.add(shopitem);
                }
                // 列表
                owner.tabTwoList.setAdapter(new PointsShopAdapter(PointsShopListener.this, owner, owner.twoData, queue));
                // item点击监听
                owner.tabTwoList.setOnItemClickListener(new PointsShopItemClickListener(PointsShopListener.this));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
