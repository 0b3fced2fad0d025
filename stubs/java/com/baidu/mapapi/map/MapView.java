/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (not served by any registry):
 * a view (inflatable from a layout) holding one in-memory BaiduMap. Touches on it go to the map's touch listener;
 * a tap also goes to its map click listener, with the map's current centre as the point (nothing is projected).
 * onResume/onPause/onDestroy, called with the activity's life, change nothing.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

	private final BaiduMap map = new BaiduMap();
	private float downX;
	private float downY;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * These three are empty here, while the Baidu SDK uses them to manage the map's lifecycle.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		map.dispatchTouch(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
					// The point is always the map centre here; the Baidu SDK gives the tapped
					// point.
					map.performMapClick(map.getMapStatus().target);
				}
				break;
			default:
				break;
		}
		return true;
	}
}
