/*
 * A list view measured at the full height of all its rows, for use inside a scrolling parent. The
 * size is shifted right by two because a measure spec keeps its mode in the top two bits.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MylistView extends ListView {
	public MylistView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MylistView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

		// 这样就让其完全展开了

		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
