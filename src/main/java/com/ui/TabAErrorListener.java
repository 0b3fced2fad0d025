/*
 * Volley error handler for Tab_A: calls the tab's loadToday, then shows a toast.
 */
package com.ui;

import com.util.ToastUtils;

class TabAErrorListener implements com.android.volley.Response.ErrorListener {
    private final Tab_A tab;

    TabAErrorListener(Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError vollleyError) {
        tab.loadToday();
        ToastUtils.showToast("");
    }
}
