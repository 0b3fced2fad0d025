/*
 * Sends a collect request for the current shop item when its view is clicked. It shows progress,
 * then makes a GET to addcoll_url with the token, type "1" and the item id.
 * CancelCollectResponseCallback handles the reply and hides progress. The request matches the one
 * CollectClickListener sends.
 */
package com.ui.main2;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class CancelCollectClickListener implements View.OnClickListener {

    final CollectStatusCallback collectStatusCallback;

    CancelCollectClickListener(CollectStatusCallback callback) {
        this.collectStatusCallback = callback;
    }

    @Override
    public void onClick(View view) {
        collectStatusCallback.shopDetailAty.showProgress();
        String url = collectStatusCallback.shopDetailAty.getString(R.string.base_urlnew)
            + collectStatusCallback.shopDetailAty.getString(R.string.addcoll_url);

        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        params.put("type", "1");
        params.put("id", collectStatusCallback.shopDetailAty.shopId);

        // tag(this) lets OkHttpUtils cancel this request by its tag.
        OkHttpUtils.get()
            .url(url)
            .tag(this)
            .params(params)
            .build()
            .execute(new CancelCollectResponseCallback(this));
    }
}
