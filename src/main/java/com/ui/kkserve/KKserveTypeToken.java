/*
 * Captures the List<KkserverBean> type so that Gson builds a bean for each element of the info
 * array.
 */
package com.ui.kkserve;

import com.bean.KkserverBean;

import java.util.List;

class KKserveTypeToken extends com.google.gson.reflect.TypeToken<List<KkserverBean>> {
    final KKserveCallback callback;

    KKserveTypeToken(KKserveCallback kksCallback) {
        this.callback = kksCallback;
    }
}
