/*
 * Handles the banner reply for ShopingAty. On status 1 it turns each "picinfo" entry into a
 * head_img/link pair, with the image path prefixed by base_urlnew, and replaces bannerLayout's
 * contents with one Advertisementsurl view built from those pairs. The error path and the
 * parsed-reply path both then call setPullDownRefreshing(200) on the activity's grid.
 */
package com.ui.shoping2;

import android.view.View;

import com.calvabex.hello.R;
import com.lb.Advertisementsurl;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BannerCallback extends StringCallback {
    final ShopingAty activity;

    BannerCallback(ShopingAty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        // A failed request reaches the same grid call as a parsed reply.
        activity.gridView.setPullDownRefreshing(200);
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                JSONArray img_jsonArray = new JSONArray();
                JSONArray jsonArray = jsonObj.getJSONArray("picinfo");
                // An empty "picinfo" array leaves the old banner views in place, because only a
                // non-empty one clears and rebuilds them.
                if (jsonArray.length() > 0) {
                    activity.bannerLayout.removeAllViews();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = new JSONObject();
                        // For example, base_urlnew followed by an imgs value of "a.jpg" forms the
                        // head_img URL, and link is copied unchanged.
                        object.put("head_img", new StringBuilder().append(activity.getString(R.string.base_urlnew)).append(jsonArray.getJSONObject(i).getString("imgs")).toString());
                        object.put("link", jsonArray.getJSONObject(i).getString("link"));
                        img_jsonArray.put(object);
                    }
                    Advertisementsurl advertise = new Advertisementsurl(activity, true, activity.inflater, 3000);
                    View adv = advertise.buildView(img_jsonArray);
                    activity.bannerLayout.addView(adv);
                }
            } else {
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
            activity.gridView.setPullDownRefreshing(200);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
