/*
 * A horizontal scrolling strip of adapter views laid out in a row. A click highlights the chosen
 * item and reports it to a listener. Adapter views are cached by position in viewCache and reused
 * as convert views in populateItems and onClick. setAdapter registers a data observer and signals
 * a change; populateItems rebuilds the row from the cache.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvabex.hello.R;

public class NavigationHorizontalScrollView extends HorizontalScrollView
		implements View.OnClickListener {
	private FrameLayout container;
	private BaseAdapter adapter;
	int selectedPosition;

	private OnItemViewListener itemSelectedListener;
	private SparseArray<View> viewCache;

	public NavigationHorizontalScrollView(Context context) {
		super(context);
		initContainer();
	}

	public NavigationHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initContainer();
	}

	public NavigationHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initContainer();
	}

	private void updateScrollState() {
		int position1 = this.computeHorizontalScrollOffset();
		int position2 = position1 + this.computeHorizontalScrollExtent();
		int position3 = this.computeHorizontalScrollRange();
	}

	private void initContainer() {
		container = new FrameLayout(getContext());
		container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		addView(container);

		viewCache = new SparseArray<View>();
	}

	/**
	 * Does nothing without an adapter. Each view is detached from any earlier parent before it is
	 * added, because a view can have only one parent.
	 */
	final void populateItems() {
		if (adapter == null)
			return;

		container.removeAllViews();
		LinearLayout linearLayout = new LinearLayout(getContext());
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.getView(i, viewCache.get(i), this);
			view.setOnClickListener(this);
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			viewCache.put(i, view);
			linearLayout.addView(viewCache.get(i));
		}
		LinearLayout.LayoutParams linearLayoutLP = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		linearLayoutLP.gravity = Gravity.CENTER_VERTICAL;
		container.addView(linearLayout);
	}

	@Override
	public void onClick(View arg0) {
		// Without a listener, clicks are ignored entirely, including the highlight.
		if (itemSelectedListener != null) {
			// Cache keys are filled from 0 upward without gaps, so the index of the value found
			// equals the item position.
			int position = viewCache.indexOfValue(arg0);
			selectedPosition = position;

			// Any item but the last flings toward the start; the last item, when its position is
			// above 1, flings toward the end.
			if (position < viewCache.size() - 1) {
				fling(-800);
			} else if (position > 1) {
				fling(800);
			}
			// Adapter views must be TextViews; every item is reset to black before the chosen one
			// turns blue.
			for (int i = 0; i < adapter.getCount(); i++) {
				TextView child = (TextView) adapter.getView(i, viewCache.get(i),
						this);
				child.setTextColor(getResources().getColor(R.color.black));
			}

			TextView child1 = (TextView) adapter.getView(position,
					viewCache.get(position), this);
			child1.setTextColor(getResources().getColor(R.color.color_tblue));

			itemSelectedListener.onItemView(position,
					adapter.getView(position, viewCache.get(position), this));
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateScrollState();
	}

	public void setAdapter(BaseAdapter adapter) {
		// A null adapter is ignored, and the previous adapter stays in place.
		if (adapter != null) {
			this.adapter = adapter;
			this.adapter.registerDataSetObserver(new NavigationDataObserver(
					this));
			this.adapter.notifyDataSetChanged();
		}
	}

	public void setOnItemClickListener(OnItemViewListener onItemSelectedListener) {
		itemSelectedListener = onItemSelectedListener;
	}

}
