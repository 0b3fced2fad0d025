/*
 * Copies each location fix into Tab_A fields and shared preferences: coordinates, address,
 * province, city, district and a city code. Every stored key is first reset to empty, so a fix
 * lacking some part keeps no stale value from an earlier one. Province and city are read back from
 * preferences and set as the city dialog's default address. When both are present, CityDataLoader
 * turns them into a city code.
 */
package com.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.util.CityDataLoader;
import com.util.SharedPrefsUtils;
import com.util.StringUtils;

public class LocationReceiver implements BDLocationListener {
    final Tab_A tab;

    public LocationReceiver(Tab_A tab){
        this.tab = tab;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix leaves all earlier stored values as they were.
        if (location == null) {
            return;
        }
        SharedPrefsUtils.savePrefs(null, "address", "");
        SharedPrefsUtils.savePrefs(null, "addresscity", "");
        SharedPrefsUtils.savePrefs(null, "addresspro", "");
        SharedPrefsUtils.savePrefs(null, "addressdis", "");
        SharedPrefsUtils.savePrefs(null, "citycode", "");
        SharedPrefsUtils.savePrefs(null, "lan", "");
        SharedPrefsUtils.savePrefs(null, "lon", "");
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100)
                .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        tab.latitude = location.getLatitude();
        tab.longitude = location.getLongitude();
        // Coordinates are stored as strings, e.g. 39.9 becomes "39.9".
        SharedPrefsUtils.savePrefs(null, "lan", tab.latitude + "");
        SharedPrefsUtils.savePrefs(null, "lon", tab.longitude + "");
        tab.address = location.getAddrStr();
        SharedPrefsUtils.savePrefs(null, "address", tab.address);

        SharedPrefsUtils.savePrefs(null, "addresscity", location.getCity());
        SharedPrefsUtils.savePrefs(null, "addresspro", location.getProvince());
        SharedPrefsUtils.savePrefs(null, "addressdis", location.getDistrict());
        tab.province = SharedPrefsUtils.getDefaultPref("addresspro");
        tab.city = SharedPrefsUtils.getDefaultPref("addresscity");
        // If either part is empty both are cleared, so the dialog never gets half an address and
        // citycode stays empty.
        if (StringUtils.isEmpty(tab.province) || StringUtils.isEmpty(tab.city)) {
            tab.province = "";
            tab.city = "";
            tab.cityDialog.setDefaultAddress(tab.province, tab.city);
            SharedPrefsUtils.savePrefs(null, "citycode", "");
        } else {
            tab.cityDialog.setDefaultAddress(tab.province, tab.city);
            // The code is looked up by province and city names and stored as citycode after a 500
            // ms pause on this callback's thread.
            String location_code = CityDataLoader.getCityIdByName(tab.getActivity(),
                    tab.province, tab.city);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            SharedPrefsUtils.savePrefs(null, "citycode", location_code);
        }
    }
}
