/*
 * Starts the all-nearby-sellers search. It shows progress and posts the activity's longitude and
 * latitude, page "0", a page size of 10000 and the saved city id to a URL built from two string
 * resources. The reply goes to NearShopFirstPageCallback, which fills kkcarApp and opens
 * LocationAty.
 */
package com.ui.main1;

import android.view.View;

import com.calvabex.hello.R;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

class NearShopSearchClickListener implements View.OnClickListener {
    final NearShopAty activity;

    NearShopSearchClickListener(final NearShopAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.showProgress();
        final String string = activity.getString(R.string.base_urlnew) + activity.getString(R.string.nearseller);
        // The request is tagged with this listener, so OkHttpUtils can cancel it by that tag.
        OkHttpUtils.post().url(string).tag(this).addParams("lon", activity.longitude + "").addParams("lat", activity.latitude + "").addParams("page", "0").addParams("pagesize", "10000").addParams("cityid", SharedPrefsUtils.getDefaultPref("citycode")).build().execute(new NearShopFirstPageCallback(NearShopSearchClickListener.this));
    }
}
