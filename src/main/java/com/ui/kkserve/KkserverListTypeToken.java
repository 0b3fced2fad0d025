/*
 * Captures List<KkserverListBean> so that Gson turns each element of the info array into a
 * KkserverListBean rather than a generic map.
 */
package com.ui.kkserve;

import com.bean.KkserverListBean;

import java.util.List;

class KkserverListTypeToken extends com.google.gson.reflect.TypeToken<List<KkserverListBean>> {
    final KkserverListCallback callback;

    KkserverListTypeToken(KkserverListCallback kksListCallback) {
        this.callback = kksListCallback;
    }
}
