/*
 * Swaps the detail title on scroll: a deltaY of zero or less shows the goods-detail title, and a
 * positive one shows the back-to-top hint that ScrollTopClickListener acts on.
 */
package com.ui.shoping2;

import com.custom.OnScrollChangedListener;

/**
 * 滑动改变标题
 */
class ScrollTitleListener implements OnScrollChangedListener {
    final ShopingdetailAty owner;

    ScrollTitleListener(ShopingdetailAty owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged(int deltaY) {
        if (deltaY <= 0) {
            owner.titleView.setText("商品详情");
        } else {
            owner.titleView.setText("点击返回顶部");
        }
    }
}
