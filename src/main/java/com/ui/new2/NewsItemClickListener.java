/*
 * Opens the detail screen for one news row, passing its title, creation time and note in a Bundle
 * under the keys title, time and msg; it reaches the activity through the adapter's callback.
 */
package com.ui.new2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;
import com.ui.main1.newsWebAty;

class NewsItemClickListener implements View.OnClickListener {
    final NewsAdapter adapter;
    private final ShopItem newsBean;

    NewsItemClickListener(NewsAdapter adapter, ShopItem newsBean) {
        this.adapter = adapter;
        this.newsBean = newsBean;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putString("title", newsBean.getTitle());
        b.putString("time", newsBean.getCreateTime());
        b.putString("msg", newsBean.getNote());
        adapter.callback.activity.openActivity(newsWebAty.class, b);
    }
}
