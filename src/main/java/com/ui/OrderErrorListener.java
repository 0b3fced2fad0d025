package com.ui;

import com.util.ToastUtils;

class OrderErrorListener implements com.android.volley.u {
    final Tab_B22 tab;

    OrderErrorListener(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void a(com.android.volley.aa error) {
        tab.dismissProgress();
        ToastUtils.showNetworkError();
    }
}
