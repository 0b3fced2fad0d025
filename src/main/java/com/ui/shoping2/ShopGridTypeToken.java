/*
 * Captures List<Shop2Bean> as a Gson type so the grid's "items" array parses into beans, not maps.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;

import java.util.List;

class ShopGridTypeToken extends com.google.gson.reflect.TypeToken<List<Shop2Bean>> {
    final ShopGridCallback parent;

    ShopGridTypeToken(ShopGridCallback parent) {
        this.parent = parent;
    }
}
