/*
 * Captures List<Shop2Bean> as a Gson type so the "items" array parses into beans, not maps.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;

import java.util.List;

class CategoryTypeToken extends com.google.gson.reflect.TypeToken<List<Shop2Bean>> {
    final CategoryCallback parent;

    CategoryTypeToken(CategoryCallback parent) {
        this.parent = parent;
    }
}
