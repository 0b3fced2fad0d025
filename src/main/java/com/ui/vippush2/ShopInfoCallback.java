/*
 * Handles the reply to a shop lookup for VippushAty. On status 1 it reads "result", stores the
 * seller name, shows it in nameText and saves the shop "id" as the activity's orderNo. Otherwise
 * it toasts the server message.
 */
package com.ui.vippush2;

import com.calvabex.hello.R;
import com.util.JsonUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShopInfoCallback extends StringCallback {

    final VippushAty activity;

    ShopInfoCallback(VippushAty vippushaty) {
        super();
        activity = vippushaty;
    }

    public void parseResponse(String s, int i) {
        try {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1) {
                try {
                    // A missing "result" is caught here and leaves the activity's shop fields as
                    // they were.
                    jsonobject = jsonobject.getJSONObject("result");
                    // An empty shopName makes PayClickListener refuse payment.
                    activity.shopName = JsonUtils.optJsonString(jsonobject, "sellername", "");
                    activity.nameText.setText(activity.shopName);
                    // PayConfirmListener later sends this value as "sellerid".
                    activity.orderNo = JsonUtils.optJsonString(jsonobject, "id", "");
                } catch (JSONException jsonexception) {
                    jsonexception.printStackTrace();
                }
                return;
            } else {
                ToastUtils.showToast(JsonUtils.optJsonString(jsonobject, "msg", activity.getString(R.string.net_exception)));
                return;
            }
        } catch (JSONException jsonexception1) {
            jsonexception1.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        // Transport failures only show the generic network error and leave the activity's fields
        // untouched.
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }
}
