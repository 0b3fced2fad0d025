/*
 * Receives a list of collected coupon cards from an OkHttp request and appends them to
 * MycollAty.items. The type set at construction picks which refresh indicator to close: 1 for the
 * header, 2 for the footer. That happens first, on success and on error alike. On status 1, each
 * "couponcard" entry becomes a ShopItem with pic, commodity id and value. Any other status toasts
 * the reply's msg. The adapter is notified afterwards so the list redraws.
 */
package com.ui.main4;

import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollLoadCallback extends StringCallback{

    final MycollAty owner;
    private final int type;

    CollLoadCallback(MycollAty mycollAty, int i)
    {
        super();
        owner = mycollAty;
        type = i;
    }

    public void handleLoadResponse(String s, int i)
    {
        // Any other type, such as 0, closes neither indicator.
        switch(type)
        {
            default:
                break;

            case 1:
                owner.refreshView.onHeaderRefreshComplete();
                break;

            case 2:
                owner.refreshView.onFooterRefreshComplete();
                break;
        }
        try
        {
            JSONObject jsobj = new JSONObject(s);
            int status = jsobj.optInt("status");
            if(status == 1)
            {
                JSONArray jsonarr = jsobj.getJSONArray("couponcard");
                // Entries are appended to whatever items already holds; nothing here clears it.
                for(int j = 0; j < jsonarr.length(); j++)
                {
                    ShopItem shopitem = new ShopItem();
                    // getString throws when a key is missing, which leaves the loop midway.
                    // Entries added before it stay in items, and the notifyDataSetChanged below is
                    // skipped.
                    String temp = jsonarr.getJSONObject(j).getString("pic");
                    shopitem.setPic(temp);
                    String id = jsonarr.getJSONObject(j).getString("commodityid");
                    shopitem.setCommodityId(id);
                    String value = jsonarr.getJSONObject(j).getString("id");
                    // value holds the collection record's own id, which the delete paths use,
                    // while commodityId is used to open the product page.
                    shopitem.setValue(value);
                    owner.items.add(shopitem);
                }
            } else
            {
                String toast = jsobj.getString("msg");
                ToastUtils.showToast(toast);
            }
            owner.collectionAdapter.notifyDataSetChanged();
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int i)
    {
        switch(type)
        {
            default:
                break;

            case 1:
                owner.refreshView.onHeaderRefreshComplete();
                break;

            case 2:
                owner.refreshView.onFooterRefreshComplete();
                break;
        }
        ToastUtils.showNetworkError();
        owner.collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(String obj, int i)
    {
        this.handleLoadResponse(obj, i);
    }

}
