/*
 * Opens ShopingDDh with the whole Shop2detailBean put in the Bundle under "bean" through
 * putSerializable. The bean is captured when the listener is built, so a reloaded detail needs a
 * new listener to pass the new bean.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.Shop2detailBean;

class ShopDetailClickListener implements View.OnClickListener {
    private final Shop2detailBean bean;
    final GoodsDetailCallback host;

    ShopDetailClickListener(GoodsDetailCallback goodsDetailCallback, Shop2detailBean shop2detailBean) {
        this.host = goodsDetailCallback;
        this.bean = shop2detailBean;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", this.bean);

        this.host.owner.openActivity(ShopingDDh.class, bundle);
    }
}
