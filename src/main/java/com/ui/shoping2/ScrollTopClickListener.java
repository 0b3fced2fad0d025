/*
 * Scrolls the detail ScrollView back to its top and resets the title to the goods-detail text at
 * the same time.
 */
package com.ui.shoping2;

import android.view.View;

/**
 * 布局滑动到顶部
 */
class ScrollTopClickListener implements View.OnClickListener {
    final ShopingdetailAty owner;

    ScrollTopClickListener(ShopingdetailAty owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.scrollView.scrollTo(0, 0);
        owner.titleView.setText("商品详情");
    }
}
