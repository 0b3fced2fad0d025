/*
 * Parses the address-list reply for ShopingDDh. On status 1 it appends the decoded entries to the
 * owner's addressList. It then fills the name, phone and address views from the first entry whose
 * normal flag is "1" and keeps that entry as selectedAddress. An empty array only sets the name
 * view to a prompt, and any other status shows the server's msg as a toast. onResponse passes the
 * body to parseAddresses, and onError shows a network error toast.
 */
package com.ui.shoping2;

import com.bean.Shop2addressBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取地址列表的回调
 */
class AddressListCallback extends StringCallback {
    /**
     * ShopingDDh screen whose address list, selection and text views this callback writes.
     */
    final ShopingDDh owner;

    AddressListCallback(ShopingDDh owner) {
        this.owner = owner;
    }

    public void parseAddresses(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            if (status == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // The length check runs before decoding, so an empty insuinfo array takes the
                // prompt branch and leaves the list untouched.
                if (jsonObject.getJSONArray("insuinfo").length() > 0) {
                    List<Shop2addressBean> data = gson.fromJson(jsonObject.getString("insuinfo"), new AddressListTypeToken2(this).getType());
                    // addAll appends, so entries already in addressList stay, and the default
                    // search below also scans them.
                    owner.addressList.addAll(data);
                    // 选中默认地址
                    for (int i = 0; i < owner.addressList.size(); i++) {
                        // The loop stops at the first default entry; if none matches,
                        // selectedAddress and the three views keep whatever they held before.
                        if (owner.addressList.get(i).getNormal().equals("1")) {
                            owner.selectedAddress = owner.addressList.get(i);
                            owner.nameView.setText("收货人：" + owner.addressList.get(i).getName());
                            owner.phoneView.setText(owner.addressList.get(i).getPhone());
                            owner.addressView.setText("收货地址：" + owner.addressList.get(i).getDetail());
                            break;
                        }
                    }
                } else {
                    owner.nameView.setText("请选择地址");
                }
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A malformed body or a missing key is only printed; the views stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseAddresses(response, id);
    }
}
