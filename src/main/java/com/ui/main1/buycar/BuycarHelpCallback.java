/*
 * OkHttp string callback for the help request. A status of 1 loads the reply's rule.help HTML into
 * the entry screen's web view, and any other status shows the server message. Progress is
 * dismissed on both of those outcomes and on a network error.
 */
package com.ui.main1.buycar;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class BuycarHelpCallback extends StringCallback {
    final Buycar1Aty activity;

    BuycarHelpCallback(Buycar1Aty activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int id) {
        try {
            JSONObject jsonParent = new JSONObject(response);
            // Dismissed right after the body parses; if parsing fails, the JSONException branch
            // dismisses it instead.
            activity.dismissProgress();
            int status = jsonParent.optInt("status");
            if (status == 1) {
                JSONObject jsonObject = jsonParent.getJSONObject("rule");
                String data = jsonObject.getString("help");
                // The HTML is loaded from a string with UTF-8 encoding rather than fetched from a
                // URL.
                activity.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            } else {
                ToastUtils.showToast(jsonParent.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.dismissProgress();
        } catch (OutOfMemoryError e) {
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Shows the network error toast and dismisses progress.
        ToastUtils.showNetworkError();
        activity.dismissProgress();
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
