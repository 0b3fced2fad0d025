/*
 * Captures List<Shop2evaBean> as a Gson type so the "evaluate" array parses into comment beans
 * rather than maps.
 */
package com.ui.shoping2;

import com.bean.Shop2evaBean;

import java.util.List;

class CommentListTypeToken extends com.google.gson.reflect.TypeToken<List<Shop2evaBean>> {
    final CommentListCallback parent;

    CommentListTypeToken(CommentListCallback parent) {
        this.parent = parent;
    }
}
