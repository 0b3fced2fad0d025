/*
 * Confirms the order from the dialog that BuyClickListener opened: it dismisses that dialog, shows
 * progress, and posts goods, address, quantity and price fields to the shop2pay endpoint. The
 * reply goes to OrderSubmitCallback. If there is no selected address with an id, it shows a prompt
 * and hides progress instead of sending. Every field is read from ShopingDDh state that must
 * already be filled: goodsDetail, selectedAddress, quantity, priceText and noteEdit.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认下单
 */
class ConfirmOrderListener implements DialogInterface.OnClickListener {
    final BuyClickListener owner;

    ConfirmOrderListener(BuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.dialog.dismiss();
        owner.owner.showProgress();
                /* 请求参数
                    shopuserid	卖家id
                    goodsid	商品id
                    ddh	订单号
                    title	商品名称
                    token	我的token值
                    remark	备注信息
                    money	单价
                    paytype	订单付款方式（余额储值）
                    addressid	地址id
                    username	收件人
                    userphone	收件人电话
                    address	收件人地址
                    totalmoney	总价
                    payno	商品数量
                */

        String url = owner.owner.getString(R.string.base_urlnew) + owner.owner.getString(R.string.shop2pay_url);
        // The order number is generated before the address check, so each confirm makes a new one,
        // even when the request is not sent.
        String orderId = owner.owner.generateOutTradeNo();

        // Both a missing selection and an address without an id stop the request. Progress is
        // dismissed here because no callback will run to close it.
        if (owner.owner.selectedAddress == null || owner.owner.selectedAddress.getId() == null) {
            ToastUtils.showToast("请选择地址");
            owner.owner.dismissProgress();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("goodsid", owner.owner.goodsDetail.getId());
            params.put("ddh", orderId);
            params.put("title", owner.owner.goodsDetail.getTitle());
            params.put("token", kkcarApp.getToken());
            params.put("shopuserid", owner.owner.goodsDetail.getSellerid());
            params.put("remark", owner.owner.noteEdit.getText().toString());
            params.put("money", owner.owner.goodsDetail.getNowprice());
            // The pay type is always sent as "1"; this listener offers no other value.
            params.put("paytype", "1");
            params.put("addressid", owner.owner.selectedAddress.getId());
            params.put("username", owner.owner.selectedAddress.getName());
            params.put("userphone", owner.owner.selectedAddress.getPhone());
            params.put("address", owner.owner.selectedAddress.getDetail());
            // The int quantity becomes its decimal text, e.g. 3 is sent as "3".
            params.put("payno", owner.owner.quantity + "");
            // totalmoney reuses priceText as last written by the increase and decrease listeners;
            // the total is not recomputed here from money and payno.
            params.put("totalmoney", owner.owner.priceText);

            OkHttpUtils.post().url(url).tag(this).params(params).build().execute(new OrderSubmitCallback(this));
        }
    }
}
