/*
 * Each run advances the gallery one page and reposts itself on the gallery's handler after
 * autoScrollDelay. Once autoScrollStopped is set, the runnable stops reposting and the loop ends.
 */
package com.custom;

/** Turns a CustomHomeGallery one page on and comes back after the gallery's delay. */
class AutoScrollRunnable implements Runnable {
	final CustomHomeGallery gallery;

	AutoScrollRunnable(CustomHomeGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		if (!gallery.autoScrollStopped) {
			gallery.scrollToNext();
			gallery.handler.postDelayed(this, gallery.autoScrollDelay);
		}
	}
}
