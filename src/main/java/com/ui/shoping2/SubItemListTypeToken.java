/*
 * Captures List<Shop2Bean> as a Gson type so paged "subitems" parse into beans, not maps.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;

import java.util.List;

class SubItemListTypeToken extends com.google.gson.reflect.TypeToken<List<Shop2Bean>> {
    final SubItemCallback parent;

    SubItemListTypeToken(SubItemCallback parent) {
        this.parent = parent;
    }
}
