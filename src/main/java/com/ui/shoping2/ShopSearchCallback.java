/*
 * Loads search results into the activity's items list and refreshes the grid adapter.
 * clearExisting chooses between replacing the current results and appending to them. Both the
 * reply path and the error path end the refresh animation and dismiss the progress indicator.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShopSearchCallback extends StringCallback {
    final ShopsearckAty activity;
    private final boolean clearExisting;

    ShopSearchCallback(ShopsearckAty activity, boolean clearExisting) {
        this.activity = activity;
        this.clearExisting = clearExisting;
    }

    public void handleSearchResponse(String response, int id) {
        activity.resultList.onRefreshComplete();
        try {
            JSONObject json = new JSONObject(response);
            // Items are cleared only after the reply's fields are read, so a malformed reply leaves
            // the old list in place.
            if (json.optInt("status") == 1) {
                // subitems must be a JSON array, and an empty one adds nothing to the list.
                int count = json.getJSONArray("subitems").length();
                // Example: with 10 results shown and 5 returned, true leaves 5 and false leaves
                // 15.
                if (clearExisting) {
                    activity.items.clear();
                }
                if (count > 0) {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    List<Shop2Bean> list = (List) gson.fromJson(json.getString("subitems"), new ShopBeanListToken(this).getType());
                    activity.items.addAll(list);
                }
            } else {
                String msg = json.getString("msg");
                if (clearExisting) {
                    activity.items.clear();
                }
                ToastUtils.showToast(msg);
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
        }
        // Progress is dismissed after the try, so it also runs when the reply is not JSON or
        // parsing runs out of memory.
        activity.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.resultList.onRefreshComplete();
        activity.dismissProgress();
        activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        handleSearchResponse(response, id);
    }
}
