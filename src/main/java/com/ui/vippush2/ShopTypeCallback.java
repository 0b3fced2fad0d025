/*
 * Loads the shop types for Viplist and turns them into the parallel filter arrays areaNames and
 * areaValues. Slot 0 of each holds the "全部" entry with value "0", and each type's title and id
 * follow it. The progress indicator is closed first. getSignType runs next on success, on a non-1
 * status and on transport errors, but not when parsing throws.
 */
package com.ui.vippush2;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class ShopTypeCallback extends StringCallback {

    final Viplist activity;

    ShopTypeCallback(Viplist viplist) {
        super();
        activity = viplist;
    }

    public void parseTypes(String s, int i) {
        activity.dismissProgress();

        try {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1) {
                if (jsonobject.getJSONArray("type").length() > 0) {
                    com.google.gson.Gson parser = (new com.google.gson.GsonBuilder()).create();
                    activity.shopTypes = (List) parser.fromJson(jsonobject.getString("type"), (new ShopTypeToken(this)).getType());
                    // There is one extra slot for the leading entry: three types give arrays of
                    // length 4, with type j at index j+1.
                    activity.areaNames = new String[1 + activity.shopTypes.size()];
                    activity.areaValues = new String[1 + activity.shopTypes.size()];
                    activity.areaNames[0] = "全部";
                    activity.areaValues[0] = "0";
                    for (int j1 = 0; j1 < activity.shopTypes.size(); j1++) {
                        activity.areaNames[j1 + 1] = activity.shopTypes.get(j1).getTitle();
                        activity.areaValues[j1 + 1] = activity.shopTypes.get(j1).getId();
                    }
                } else {
                    // Here the arrays are sized from the shopTypes already held, and only slot 0
                    // is filled.
                    activity.areaNames = new String[1 + activity.shopTypes.size()];
                    activity.areaValues = new String[1 + activity.shopTypes.size()];
                    activity.areaNames[0] = "全部";
                    activity.areaValues[0] = "0";
                }
            } else {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
            activity.getSignType();
        }
        catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        activity.dismissProgress();
        activity.getSignType();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int i) {
        parseTypes(response, i);
    }
}
