/*
 * Gives Gson the List<KkserverBean> type used to parse the category tabs.
 */
package com.ui.kkserve;

import com.bean.KkserverBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NavTypeToken extends TypeToken<List<KkserverBean>> {
	final kkserveAty2 activity;
	NavTypeToken(kkserveAty2 activity) {
		this.activity = activity;
	}

}
