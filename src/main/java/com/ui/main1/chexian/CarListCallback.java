/*
 * Handles the reply to a vehicle list request. Rows from the JSON are appended to the Suncaraty's
 * items, the list gets a new CarListAdapter, and the pull-to-refresh spinner is stopped. A network
 * failure shows an error toast and also stops the spinner.
 */
package com.ui.main1.chexian;


import com.bean.SessionHolderBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarListCallback extends StringCallback {

    final Suncaraty activity;

    CarListCallback(Suncaraty carSearchActivity){
        this.activity = carSearchActivity;
    }

    public void parseResponse(String response, int id) {
        JSONObject jsonObject = null;
        try {
            // Drops the first two characters and the last one before parsing, so the JSON object
            // must sit between them; for a 20-character response, characters 2 through 18 are
            // parsed.
            jsonObject = new JSONObject(response.substring(2,
                    response.length() - 1));
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    SessionHolderBean user = new SessionHolderBean();
                    user.phone = json.getString("value");
                    user.nickname = json.getString("key");
                    user.avatar = json.getString("seats");
                    // Rows are appended and never replace earlier ones; each row's "key" goes to
                    // nickname and "seats" to avatar, which CarItemClickListener later returns as
                    // extras.
                    activity.items.add(user);
                }
            } else {
                ToastUtils.showToast("\u6682\u65e0\u6b64\u578b\u53f7\u6570\u636e");
            }
            activity.listView.getRefreshableView()
                    .setAdapter(new CarListAdapter(this,
                            activity, activity.items));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // 内存不足时忽略，仍结束刷新

        }
        activity.listView.onRefreshComplete();

    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.showNetworkError();
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }
}
