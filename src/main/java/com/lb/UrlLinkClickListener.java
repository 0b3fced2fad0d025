/*
 * Ties a page of AdvertisementAdapterurl to the link-opening behaviour of LinkClickListener.
 */
package com.lb;

/**
 * Opens the link of a page of AdvertisementAdapterurl.
 */
class UrlLinkClickListener extends LinkClickListener {

	UrlLinkClickListener(AdvertisementAdapterurl adapter, String link) {
		// Only the link is kept; opening it is done by the superclass.
		super(link);
	}
}
