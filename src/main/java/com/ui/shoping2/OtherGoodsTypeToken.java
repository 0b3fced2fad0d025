/*
 * Gson TypeToken capturing List<ShoplistsubBean>, used by OtherGoodsCallback to decode the
 * othergoodslist array into typed entries.
 */
package com.ui.shoping2;

import com.bean.ShoplistsubBean;

import java.util.List;

class OtherGoodsTypeToken extends com.google.gson.reflect.TypeToken<List<ShoplistsubBean>> {
    final OtherGoodsCallback callback;

    OtherGoodsTypeToken(OtherGoodsCallback callback) {
        this.callback = callback;
    }
}
