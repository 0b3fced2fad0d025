package com.ui;

import com.util.ToastUtils;

class TabAErrorListener implements com.android.volley.u {
    private final Tab_A tab;

    TabAErrorListener(Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void a(com.android.volley.aa vollleyError) {
        tab.loadToday();
        ToastUtils.showToast("");
    }
}
