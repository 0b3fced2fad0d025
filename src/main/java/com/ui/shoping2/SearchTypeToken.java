package com.ui.shoping2;

import com.b.a.c.a;
import com.bean.ShoplistsubBean;

import java.util.List;

/**
 * Subclass that binds the type argument List<ShoplistsubBean>; host is not read within this class.
 */
class SearchTypeToken extends a<List<ShoplistsubBean>> {
    final SearchCallback host;

    SearchTypeToken(SearchCallback searchCallback) {
        this.host = searchCallback;
    }
}
