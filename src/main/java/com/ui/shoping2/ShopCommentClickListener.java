/*
 * Opens ShopCommentAty for the goods item on the detail screen, passing host.owner.goodsId as
 * "goodsid". goodsId is read when the click happens, not when the listener is built.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

class ShopCommentClickListener implements View.OnClickListener {
    final GoodsDetailCallback host;

    ShopCommentClickListener(GoodsDetailCallback goodsDetailCallback) {
        this.host = goodsDetailCallback;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", this.host.owner.goodsId);
        this.host.owner.openActivity(ShopCommentAty.class, bundle);
    }
}
