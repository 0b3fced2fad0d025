/*
 * Single-method callback taking the PullToRefreshView concerned as its only argument.
 */
package com.custom;

/**
 * 下拉
 */
public interface OnHeaderRefreshListener {

	void onHeaderRefresh(PullToRefreshView view);
}
