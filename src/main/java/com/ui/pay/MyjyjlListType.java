/*
 * Gives Gson the full generic type List<MyjyjlBean>, so the coin-detail JSON array parses into a
 * typed list of beans.
 */
package com.ui.pay;

import com.bean.MyjyjlBean;

import java.util.List;

class MyjyjlListType extends com.google.gson.reflect.TypeToken<List<MyjyjlBean>> {
	final MymoneyDetailCallback callback;

	MyjyjlListType(MymoneyDetailCallback callback) {
		this.callback = callback;
	}
}
