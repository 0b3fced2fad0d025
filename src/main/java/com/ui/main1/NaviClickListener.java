/*
 * Starts navigation to one shop: its ShopInfo is fixed at construction, and each click passes that
 * shop's latitude and longitude to startNavi.
 */
package com.ui.main1;

import android.view.View;

import com.bean.ShopInfo;

class NaviClickListener implements View.OnClickListener { 
    final Shop2deLocationAty activity;
    private final ShopInfo shopInfo;
    NaviClickListener(Shop2deLocationAty aty,ShopInfo info) {
        activity = aty;
        shopInfo=info;
    }

 
    @Override 
    public void onClick(View v) { 
        activity.startNavi(shopInfo.getLatitude(), shopInfo.getLongitude());
    } 
    }
