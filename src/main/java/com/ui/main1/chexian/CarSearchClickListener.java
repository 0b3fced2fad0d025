/*
 * Starts a vehicle search from the text in the search box, always restarting at page 1; an empty
 * keyword only shows a toast.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.util.StringUtils;
import com.util.ToastUtils;

/**
 * 车辆搜索单击监听器
 */
class CarSearchClickListener implements View.OnClickListener {

    final Suncaraty activity;

    CarSearchClickListener(Suncaraty carSearchActivity){
        this.activity = carSearchActivity;
    }

    @Override
    public void onClick(View v) {
        // The keyword is saved on the activity so that CarListRefreshListener can reuse it when
        // paging.
        activity.keyword = activity.searchEdit.getText().toString();
        activity.page = 1;
        if (!StringUtils.isEmpty(activity.keyword)) {
            activity.loadPage(activity.page, activity.keyword);
        } else {
            ToastUtils.showToast("");
        }
    }
}
