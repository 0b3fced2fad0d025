/*
 * Ties a page of AdvertisementAdapter2 to the link-opening behaviour of LinkClickListener.
 */
package com.lb;

/**
 * Opens the link of a page of AdvertisementAdapter2.
 */
class Adapter2LinkClickListener extends LinkClickListener {

	Adapter2LinkClickListener(AdvertisementAdapter2 adapter, String link) {
		// Only the link is kept; opening it is done entirely by the superclass.
		super(link);
	}
}
