/*
 * OkHttp callback for the banner request of Tab_A. It runs on OkHttp's worker thread, so it only
 * stores data and posts messages to the tab's handler, which does the UI work.
 */
package com.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the banner reply (lunbo) to the home tab: the body goes into tab.cityCode, where
 * BannerHandler2 reads it, and message 1 builds the banner. A failed call sends message 0, which
 * only runs loadToday.
 */
class BannerCallback implements Callback {
    final Tab_A tab;

    BannerCallback(final Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // The failure path carries no data and passes on no details of the error.
        tab.handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The body must be stored before message 1 is sent, because the handler reads it from
        // cityCode; reading the body can throw IOException, which propagates to OkHttp.
        tab.cityCode = response.body().string();
        tab.handler.sendEmptyMessage(1);
    }
}
