/*
 * Single-method callback taking the PullToRefreshView concerned as its only argument.
 */
package com.custom;

/**
 * 上拉
 */
public interface OnFooterRefreshListener {

	void onFooterRefresh(PullToRefreshView view);
}
