package com.ui.shoping2;

import com.bean.Shop2Bean;

import java.util.List;

// Type token for parsing a list of Shop2Bean from JSON
class ShopBeanListToken extends com.google.gson.reflect.TypeToken<List<Shop2Bean>> {
    final ShopSearchCallback owner;

    /**
     * Built fresh for each parse, holding the calling ShopSearchCallback.
     */
    ShopBeanListToken(ShopSearchCallback owner) {
        this.owner = owner;
    }
}
