/*
 * Ties a page of AdvertisementAdapterbase64 to the link-opening behaviour of LinkClickListener.
 */
package com.lb;

/**
 * Opens the link of a page of AdvertisementAdapterbase64.
 */
class Base64LinkClickListener extends LinkClickListener {

	Base64LinkClickListener(AdvertisementAdapterbase64 adapter, String link) {
		// Only the link is kept; opening it is done entirely by the superclass.
		super(link);
	}
}
