/*
 * Handles the reply to an address delete request. On status 1 it shows the server's message,
 * removes the entry at the captured position from the activity's addressList and refreshes the
 * list. Otherwise it refreshes and shows the message, leaving the list unchanged.
 */
package com.ui.shoping2;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAddressCallback extends StringCallback {
    final DeleteAddressClickListener owner;
    private final int position;

    DeleteAddressCallback(DeleteAddressClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void handleDeleteResponse(String response, int id) {
        owner.adapter.activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                // position is the index the row had when it was bound, so this removes the
                // intended entry only if addressList has not changed since then.
                owner.adapter.activity.addressList.remove(position);
                owner.adapter.activity.adapter.notifyDataSetChanged();
                return;
            }
            owner.adapter.activity.adapter.notifyDataSetChanged();
            ToastUtils.showToast(json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        owner.adapter.activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        handleDeleteResponse(response, id);
    }
}
