/*
 * TypeToken subclass capturing List<Shop2evaBean>, so Gson can deserialize the comment array with
 * its element type.
 */
package com.ui.kkserve;

import com.bean.Shop2evaBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<Shop2evaBean>> {
	final CommentListCallback outer;

	CommentListTypeToken(CommentListCallback outer) {
		this.outer = outer;
	}
}
