/*
 * Fills the car detail screen from the server's reply. It first hides the progress indicator. On
 * status 1 it copies fields of the "carinfo" object into the activity's text views, and on any
 * other status it shows the server's "msg" as a toast.
 */
package com.ui.main4;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.ToastUtils;

class CarInfoResponse implements Response.Listener<String> {

    CarInfoResponse(MymylovecardAty mymylovecardaty)
    {
        activity = mymylovecardaty;
    }

    @Override
    public void onResponse(String s)
    {
        activity.dismissProgress();
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            // optInt yields 0 when "status" is absent, so a reply without it takes the toast
            // branch.
            if (jsonobject.optInt("status") == 1)
            {
                // Province, city and county are joined with no separator, so "A", "B" and "C" show
                // as "ABC".
                activity.city.setText((new StringBuilder(String.valueOf(jsonobject.getJSONObject("carinfo").getString("provinces")))).append(jsonobject.getJSONObject("carinfo").getString("city")).append(jsonobject.getJSONObject("carinfo").getString("county")).toString());
                activity.cardName.setText(jsonobject.getJSONObject("carinfo").getString("carname"));
                activity.carNum.setText(jsonobject.getJSONObject("carinfo").getString("licenseplate"));
                activity.startTime.setText(jsonobject.getJSONObject("carinfo").getString("purchasedate"));
            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception)
        {
            // A missing key stops the filling partway, so views set before it keep their new text.
            jsonexception.printStackTrace();
        }
    }

    final MymylovecardAty activity;
}
