/*
 * Shows a tapped shop marker: a text label drawn as a bitmap at the marker's position with a y
 * offset of -47, the details panel filled from the marker's ShopInfo, and location_me1 hidden
 * while the panel is open. Tapping the label hides it again through MarkerInfoClickListener.
 */
package com.ui.main1;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bean.ShopInfo;
import com.calvabex.hello.R;

class MarkerClickListener implements OnMarkerClickListener    {
        final Shop2deLocationAty activity;
        
        MarkerClickListener(Shop2deLocationAty aty) {
            activity = aty;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Every marker must carry a ShopInfo under "info" in its extra-info Bundle, or this
            // line fails.
            ShopInfo info = (ShopInfo) marker.getExtraInfo().get("info");
            TextView textCache = new TextView(activity.getApplicationContext());
            textCache.setBackgroundResource(R.drawable.location_tips);
            textCache.setPadding(30, 20, 30, 50);
            textCache.setText(info.getName());
            LatLng ll = marker.getPosition();

            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textCache), ll,
                    -47, new MarkerInfoClickListener(this));
            activity.baiduMap.showInfoWindow(mInfoWindow);
            activity.markerInfoLayout.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.location_me1).setVisibility(View.GONE);
            activity.showMarkerInfo(activity.markerInfoLayout, info);
            // Returning true marks the click as handled.
            return true;
        }

    }
