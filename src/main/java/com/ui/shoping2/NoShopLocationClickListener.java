/*
 * Click listener that only shows a "no merchant location yet" toast; it keeps its
 * GoodsDetailCallback host without reading it.
 */
package com.ui.shoping2;

import android.view.View;

import com.util.ToastUtils;

class NoShopLocationClickListener implements View.OnClickListener {
    final GoodsDetailCallback host;

    NoShopLocationClickListener(GoodsDetailCallback goodsDetailCallback) {
        this.host = goodsDetailCallback;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("暂无商家定位");
    }
}
