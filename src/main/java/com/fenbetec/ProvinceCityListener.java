/*
 * Callback receiving a province name and a city name as strings.
 */
package com.fenbetec;

public interface ProvinceCityListener {
    public abstract void onProvinceCityChanged(String province, String city);
}
