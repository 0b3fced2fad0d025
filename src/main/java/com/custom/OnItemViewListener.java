/*
 * Callback taking an item position and the View shown for it.
 */
package com.custom;

import android.view.View;

/**
 * 监听item 变化
 */
public interface OnItemViewListener {

	void onItemView(int position, View item);

}
