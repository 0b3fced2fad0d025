/*
 * Posts a delete request for one address, sending the login token and the address id to the delete
 * endpoint. The row's position goes to DeleteAddressCallback, which removes the entry only once
 * the server reports status 1.
 */
package com.ui.shoping2;

import android.view.View;

import com.app.kkcarApp;
import com.bean.Shop2addressBean;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

class DeleteAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    private final Shop2addressBean address;
    private final int position;

    DeleteAddressClickListener(AddressAdapter adapter, Shop2addressBean address, int position) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OkHttpUtils.post().url(this.adapter.activity.getString(R.string.base_urlnew) + this.adapter.activity.getString(R.string.shop2delectads_url)).tag(this).addParams("token", kkcarApp.getToken()).addParams("id", address.getId()).build().execute(new DeleteAddressCallback(this, position));
    }
}
