/*
 * A text view that measures its height from the number of lines its text takes across the screen
 * width, minus the parent's side padding.
 */
package com.custom;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Mytextview extends TextView {
	Context context;

	public Mytextview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public Mytextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public Mytextview(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Requires an Activity context and a LinearLayout parent, because both are cast. Each line
	 * counts as the font's descent minus its ascent, so line spacing set on the view is not
	 * included.
	 */
	private float calcTextHeight(String text) {
		float width = 0;
		width = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth();
		width = width - ((LinearLayout) this.getParent()).getPaddingLeft()
				- ((LinearLayout) this.getParent()).getPaddingRight();

		float textHeight = 0;

		// The text is laid out in the usable width; 3 lines at a 20 px line height give 60 px.
		int count = new StaticLayout(text, getPaint(), (int) width,
				Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getLineCount();

		textHeight = getPaint().getFontMetrics().descent
				- getPaint().getFontMetrics().ascent;
		textHeight *= count;
		return textHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

		int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()
				- getPaddingRight();
		int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft()
				- getPaddingRight();

		// Applies only once a layout exists; before that, the superclass size stands. Example: an
		// ascent of -18.5 and a descent of 4.2 give 22.7 px per line. Two lines make 45.4, rounded
		// up to 46, plus 8 px of compound padding at top and bottom, for 62.
		if (getLayout() != null) {
			int cp = (int) Math.ceil(calcTextHeight(getText().toString()))
					+ getCompoundPaddingTop() + getCompoundPaddingBottom();
			setMeasuredDimension(getMeasuredWidth(), cp);
		}
	}

}
