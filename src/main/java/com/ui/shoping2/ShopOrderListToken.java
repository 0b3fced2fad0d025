package com.ui.shoping2;

import com.bean.Shop2mylistBean;

import java.util.List;

// Type token for parsing a list of Shop2mylistBean from JSON
class ShopOrderListToken extends com.google.gson.reflect.TypeToken<List<Shop2mylistBean>> {
    final MyShopListCallback owner;

    /**
     * Built fresh for each parse, holding the calling MyShopListCallback.
     */
    ShopOrderListToken(MyShopListCallback owner) {
        this.owner = owner;
    }
}
