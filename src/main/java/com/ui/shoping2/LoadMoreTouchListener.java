/*
 * Touch listener on the detail ScrollView that pages in more other goods. Move events increase the
 * activity's scrollOffset. When the finger lifts after a move with the view scrolled to the
 * bottom, it requests the page that follows the last item's id. It returns false so the ScrollView
 * still handles the touch and scrolls normally.
 */
package com.ui.shoping2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.bean.ShoplistsubBean;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

class LoadMoreTouchListener implements View.OnTouchListener {
    final ShopingdetailAty owner;

    LoadMoreTouchListener(ShopingdetailAty shopingdetailAty) {
        owner = shopingdetailAty;
    }

    private void loadOtherGoods(String lastId) {
        owner.progressBar.setVisibility(View.VISIBLE);

        String url = owner.getString(R.string.base_urlnew) + owner.getString(R.string.shop2deoredr_url);
        // It sends pagesize 15 and the last loaded id as othergoodsid, along with the activity's
        // goodsId and sellerId. OtherGoodsCallback appends the results and hides progressBar.
        OkHttpUtils.get().url(url).tag(this).addParams("pagesize", "15").addParams("othergoodsid", lastId).addParams("goodsid", owner.goodsId).addParams("sellerid", owner.sellerId).build().execute(new OtherGoodsCallback(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                owner.scrollOffset++;
                break;
        }

        // 滑动到底部后松手时加载更多商品
        if (event.getAction() == MotionEvent.ACTION_UP && owner.scrollOffset > 0) {
            owner.scrollOffset = 0;
            int scrollViewMeasuredHeight = ((ScrollView) v).getChildAt(0).getMeasuredHeight();
            // The bottom is reached when the child's height is at most scrollY plus the viewport
            // height, e.g. child 2000, scrollY 1200 and height 800 give 2000 ≤ 2000, which loads.
            int scrollPosition = v.getScrollY() + v.getHeight();

            // An empty items list has no last id to page from, so nothing is requested.
            if (scrollViewMeasuredHeight <= scrollPosition && owner.items.size() > 0) {
                ShoplistsubBean lastItem = owner.items.get(owner.items.size() - 1);
                loadOtherGoods(lastItem.getId());
            }
        }

        return false;
    }
}
