package com.ui;

import com.util.ToastUtils;

class TodayErrorListener implements com.android.volley.u {
    final TodayRequestClickListener owner;

    TodayErrorListener(TodayRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.android.volley.aa error) {
        ToastUtils.showToast("");
    }
}
