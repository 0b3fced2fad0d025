/*
 * Hides the shop label when it is tapped, reaching the map through the MarkerClickListener that
 * created the window.
 */
package com.ui.main1;

import com.baidu.mapapi.map.InfoWindow;

class MarkerInfoClickListener implements InfoWindow.OnInfoWindowClickListener{

    final MarkerClickListener owner;
    
    MarkerInfoClickListener(MarkerClickListener listener) {
        owner=listener;
    }

    @Override
    public void onInfoWindowClick() {
       owner.activity.baiduMap.hideInfoWindow();
    }

}
