/*
 * Header back button: returns result code 1, empties the news screen's image list, drops its item
 * list and finishes the screen.
 */
package com.ui.new2;

import android.view.View;

class NewsBackListener implements View.OnClickListener {
    final NewsAty2 activity;

    NewsBackListener(NewsAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.picUrls.clear();
        System.gc();
        activity.newsList = null;
        activity.finish();
    }
}
