/*
 * Opens ShopingdetailAty for one search result, passing the bean's id as "goodsid" and its seller
 * id as "sellerid" in a Bundle. The adapter's activity starts it, and the bean is fixed when the
 * row is bound.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShoplistsubBean;

class SearchItemClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    private final ShoplistsubBean bean;

    SearchItemClickListener(SearchResultAdapter searchResultAdapter, ShoplistsubBean shoplistsubBean) {
        this.adapter = searchResultAdapter;
        this.bean = shoplistsubBean;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", this.bean.getId());
        bundle.putString("sellerid", this.bean.getSellerid());
        this.adapter.activity.openActivity(ShopingdetailAty.class, bundle);
    }
}
