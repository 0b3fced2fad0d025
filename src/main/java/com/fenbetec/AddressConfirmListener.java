/*
 * Callback receiving the chosen province, the city name and the city id together.
 */
package com.fenbetec;

public interface AddressConfirmListener {
    public abstract void onAddressConfirmed(String province, String city, String cityid);
}
