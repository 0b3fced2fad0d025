/*
 * Turns the exchange history reply into list rows. It hides progress and clears activity.items. On
 * status 1 it walks the "meexchangecomms" array into ShopItem objects, then binds
 * ExchangeListAdapter and ExchangeListItemClickListener over that list; any other status shows
 * "msg" as a toast.
 */
package com.ui.main4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

class ExchangeListResponse implements Response.Listener<String> {
    final MyjfbuyAty activity;

    ExchangeListResponse(MyjfbuyAty myjfbuyaty)
    {
        activity = myjfbuyaty;
    }

    @Override
    public void onResponse(String s)
    {
        activity.dismissProgress();
        try
        {
            // The list is cleared before parsing, so a non-1 status or a parse error leaves it
            // empty while the earlier adapter stays bound.
            activity.items.clear();
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                JSONArray jsonarray = jsonobject.getJSONArray("meexchangecomms");
                // The array is walked from its last element down, so the order is reversed: for
                // three entries, items receives 2, then 1, then 0.
                int i = jsonarray.length() - 1;
                do
                {
                    // Once i drops below 0, every element has been added, so the adapter is bound
                    // and the method returns. An empty array reaches this at once and binds an
                    // empty list.
                    if (i < 0)
                    {
                        activity.listView.setAdapter(new ExchangeListAdapter(this, activity, activity.items));
                        activity.listView.setOnItemClickListener(new ExchangeListItemClickListener(this));
                        return;
                    }
                    ShopItem shopitem = new ShopItem();
                    shopitem.setTitle(jsonarray.getJSONObject(i).getString("title"));
                    shopitem.setTime(jsonarray.getJSONObject(i).getString("exchangetime"));
                    // The points text is the "exchangevalue" string followed by a fixed suffix.
                    shopitem.setPoints((new StringBuilder(String.valueOf(jsonarray.getJSONObject(i).getString("exchangevalue")))).append("\u79EF\u5206").toString());
                    shopitem.setId(jsonarray.getJSONObject(i).getString("id"));
                    activity.items.add(shopitem);
                    i--;
                } while (true);
            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }
}
