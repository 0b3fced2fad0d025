/*
 * Supplies the generic List<KkserverBean> type so Gson can build typed beans from the goods JSON
 * array.
 */
package com.ui.kkserve;

import com.bean.KkserverBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<KkserverBean>> {
	final GoodsListCallback callback;
	GoodsListTypeToken(GoodsListCallback callback) {
		this.callback = callback;
	}

}
