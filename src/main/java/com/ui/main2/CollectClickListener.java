/*
 * Sends the collect request for the shop item when its view is clicked. It shows progress, makes a
 * GET to addcoll_url with the token, type "1" and shopId, and hands the reply to
 * CollectResponseCallback, which hides progress. tag(this) lets the request be cancelled by its
 * tag.
 */
package com.ui.main2;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class CollectClickListener implements View.OnClickListener {

    final Shopsetailaty shopDetailAty;

    CollectClickListener(Shopsetailaty aty) {
        this.shopDetailAty = aty;
    }

    @Override
    public void onClick(View view) {
        shopDetailAty.showProgress();
        String url = shopDetailAty.getString(R.string.base_urlnew)
            + shopDetailAty.getString(R.string.addcoll_url);

        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        params.put("type", "1");
        params.put("id", shopDetailAty.shopId);

        OkHttpUtils.get()
            .url(url)
            .tag(this)
            .params(params)
            .build()
            .execute(new CollectResponseCallback(this));
    }
}
