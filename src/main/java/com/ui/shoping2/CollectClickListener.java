/*
 * Sends the request that adds the current goods item to the user's favourites when the collect
 * layout is tapped. It reads goodsId from the detail activity through host.owner, shows progress
 * and issues a GET whose reply CollectCallback handles.
 */
package com.ui.shoping2;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class CollectClickListener implements View.OnClickListener {
    final GoodsDetailCallback host;

    CollectClickListener(GoodsDetailCallback goodsDetailCallback) {
        this.host = goodsDetailCallback;
    }

    @Override
    public void onClick(View v) {
        this.host.owner.showProgress();
        StringBuilder sb = new StringBuilder(String.valueOf(this.host.owner.getString(R.string.base_urlnew)));
        String sb2 = sb.append(this.host.owner.getString(R.string.addcoll_url)).toString();
        Map<String, String> map = new HashMap<>();
        map.put("token", kkcarApp.getToken());
        // The item id goes out with type "1" and the app's stored token.
        map.put("type", "1");
        map.put("id", this.host.owner.goodsId);
        OkHttpUtils.get().url(sb2).tag(this).params(map).build().execute(new CollectCallback(this));
    }
}
