/*
 * Callback contract that receives the chosen province, city and district names.
 */
package com.fenbetec;

public interface AddressCallback {
	public void onAddressSelected(String province, String city, String district);
}
