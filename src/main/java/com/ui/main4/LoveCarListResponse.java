/*
 * Turns the car list reply into rows. It hides progress and clears activity.cars. On status 1 it
 * adds one ShopItem per "carinfo" entry, in server order, holding the name and id; otherwise it
 * shows "msg" as a toast. Either way, a new LoveCarAdapter is bound.
 */
package com.ui.main4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.ShopItem;
import com.util.ToastUtils;

class LoveCarListResponse implements Response.Listener<String> {

    LoveCarListResponse(MylovecarAty mylovecaraty)
    {
        activity = mylovecaraty;
    }

    @Override
    public void onResponse(String s)
    {
        activity.dismissProgress();
        try
        {
            // The list is cleared first, so on a non-1 status the adapter bound below shows an
            // empty list.
            activity.cars.clear();
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                JSONArray jsonarray = jsonobject.getJSONArray("carinfo");
                for (int i = 0; i < jsonarray.length(); i++)
                {
                    ShopItem shopitem = new ShopItem();
                    shopitem.setTitle(jsonarray.getJSONObject(i).getString("carname"));
                    shopitem.setId(jsonarray.getJSONObject(i).getString("id"));
                    activity.cars.add(shopitem);
                }

            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
            // activity.adapter is also replaced by DeleteCarResponse after a car is removed.
            activity.adapter = new LoveCarAdapter(activity, activity, activity.cars);
            activity.carList.setAdapter(activity.adapter);
        }
        catch (JSONException jsonexception)
        {
            // A parse error skips the binding, so the earlier adapter stays bound over the
            // now-cleared list.
            jsonexception.printStackTrace();
        }
    }

    final MylovecarAty activity;
}
