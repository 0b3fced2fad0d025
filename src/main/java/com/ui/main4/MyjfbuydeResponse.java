/*
 * Fills the exchange record screen. It hides progress, and on status 1 it sets shopName to one of
 * two fixed texts chosen by "type", spend to "title" and buyTime to "time". Any other status shows
 * "msg" as a toast.
 */
package com.ui.main4;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.ToastUtils;

class MyjfbuydeResponse
    implements Response.Listener<String> {

    MyjfbuydeResponse(MyjfbuydeAty myjfbuydeaty)
    {
        activity = myjfbuydeaty;
    }

    @Override
    public void onResponse(String s)
    {
        activity.dismissProgress();
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                // Only type 1 picks the first text; 0, a missing key or any other number picks the
                // second.
                if (jsonobject.optInt("type") == 1)
                {
                    activity.shopName.setText("\u5DF2\u9886\u53D6");
                } else
                {
                    activity.shopName.setText("\u672A\u9886\u53D6");
                }
                activity.spend.setText(jsonobject.getString("title"));
                activity.buyTime.setText(jsonobject.getString("time"));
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

    final MyjfbuydeAty activity;
}
