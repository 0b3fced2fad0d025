/*
 * Gson type token that lets ShopTypeCallback parse the "type" array into a List of Vipshoptype.
 */
package com.ui.vippush2;

import com.bean.Vipshoptype;

import java.util.List;

class ShopTypeToken extends com.google.gson.reflect.TypeToken<List<Vipshoptype>> {

    final ShopTypeCallback owner;

    ShopTypeToken(ShopTypeCallback shoptypecallback) {
        super();
        owner = shoptypecallback;
    }
}
