/*
 * Captures List<KkserverListBean> so that Gson maps each info element of a search response to a
 * bean.
 */
package com.ui.kkserve;

import com.bean.KkserverListBean;

import java.util.List;

class SearchTypeToken extends com.google.gson.reflect.TypeToken<List<KkserverListBean>> {
    final SearchCallback callback;

    SearchTypeToken(SearchCallback searchCallback) {
        this.callback = searchCallback;
    }
}
