/*
 * Opens ShopinglistAty for one goods item from the search grid. It passes the bean's id under the
 * key "Goodsitemid" through the activity's openActivity helper.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.Shop2Bean;

class GoodsOpenListener implements View.OnClickListener {
    final SearchGridAdapter parent;
    private final Shop2Bean bean;

    GoodsOpenListener(SearchGridAdapter adapter, Shop2Bean bean) {
        this.parent = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putString("Goodsitemid", bean.getId());
        parent.activity.openActivity(ShopinglistAty.class, extras);
    }
}
