/*
 * Gson type token for List<ShoplistsubBean> that keeps a GoodsDetailCallback reference; getType()
 * gives the list type for fromJson.
 */
package com.ui.shoping2;

import com.google.gson.reflect.TypeToken;
import com.bean.ShoplistsubBean;

import java.util.List;

class ShoplistTypeToken extends TypeToken<List<ShoplistsubBean>> {
    final GoodsDetailCallback host;

    ShoplistTypeToken(GoodsDetailCallback goodsDetailCallback) {
        this.host = goodsDetailCallback;
    }
}
