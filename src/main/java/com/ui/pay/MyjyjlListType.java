package com.ui.pay;

import com.bean.MyjyjlBean;

import java.util.List;

/**
 * Its generic argument, List<MyjyjlBean>, names the record type requested from the parser.
 */
class MyjyjlListType extends com.b.a.c.a<List<MyjyjlBean>> {
	final MymoneyDetailCallback callback;

	MyjyjlListType(MymoneyDetailCallback callback) {
		this.callback = callback;
	}
}
