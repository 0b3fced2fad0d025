/*
 * TypeToken subclass capturing List<KkseverdetailBean>, so Gson can parse the other-services array
 * with its element type.
 */
package com.ui.kkserve;

import com.bean.KkseverdetailBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OtherServiceTypeToken extends TypeToken<List<KkseverdetailBean>> {
	final DetailInfoCallback outer;

	OtherServiceTypeToken(DetailInfoCallback outer) {
		this.outer = outer;
	}
}
