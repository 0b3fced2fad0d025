/*
 * Receives search results for Shopsearck2Aty and merges them into the activity's items list, which
 * its adapter displays. The refresh flag, fixed at construction, decides whether the list is
 * cleared before the new beans are added. onError and onResponse both stop the pull-to-refresh
 * animation first. They also dismiss progress on their normal paths.
 */
package com.ui.shoping2;

import com.google.gson.GsonBuilder;
import com.bean.ShoplistsubBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class SearchCallback extends StringCallback {
    final Shopsearck2Aty activity;
    private final boolean refresh;

    SearchCallback(Shopsearck2Aty shopsearck2Aty, boolean z) {
        this.activity = shopsearck2Aty;
        this.refresh = z;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // notifyDataSetChanged runs with the list unchanged, so the adapter redraws after the
        // refresh view stops.
        this.activity.resultList.onRefreshComplete();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        this.activity.resultList.onRefreshComplete();
        try {
            JSONObject jObb = new JSONObject(response);
            List<ShoplistsubBean> mStatus1 = null;
            String msg = null;
            // Beans come only from status 1 with a non-empty goodslist; status 1 with an empty
            // array leaves mStatus1 null, so nothing is added and no toast shows.
            if (jObb.optInt("status") == 1) {
                if (jObb.getJSONArray("goodslist").length() > 0) {
                    // Gson parses the array's JSON text using the List<ShoplistsubBean> type from
                    // SearchTypeToken.
                    mStatus1 = (List) new GsonBuilder().create().fromJson(jObb.getString("goodslist"), new SearchTypeToken(this).getType());
                }
            } else {
                msg = jObb.getString("msg");
            }
            // Cleared after the reply is parsed, so a refresh that gets an error status leaves the
            // list empty.
            if (this.refresh) {
                this.activity.items.clear();
            }
            if (mStatus1 != null) {
                this.activity.items.addAll(mStatus1);
            }
            if (msg != null) {
                ToastUtils.showToast(msg);
            }
            this.activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
        }
        // Also reached after a JSONException or a swallowed OutOfMemoryError, so progress still
        // closes; in those cases items may be unchanged and the adapter is not notified.
        this.activity.dismissProgress();
    }
}
