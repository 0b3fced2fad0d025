/*
 * Receives the province, city and district confirmed in AddressDialog.
 */
package com.fenbetec;

public interface AddressListener {
	public void onAddressSelected(String province, String city, String district);
}
