/*
 * Decodes Base64 image text into Bitmap objects and hands each result to the kkcarApp instance,
 * with one method per destination: a caller-supplied list, display, preview, cache, holder and two
 * thumbnail sizes. Every method follows the same path. It starts from the app's default bitmap,
 * decodes the Base64 bytes through BitmapFactory, and swallows any decoding error or
 * OutOfMemoryError. It then passes whatever bitmap resulted to the matching add call. The two
 * thumbnail methods decode at reduced size and crop to 100x100 before handing over the crop.
 */
package com.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Base64;

import com.app.kkcarApp;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;

public class BitmapDecoder {
	/**
	 * Full-resolution decode; the result, decoded or default, goes to addBitmap and is then
	 * returned.
	 */
	public static Bitmap decodeBase64Bitmap(String pimg) {
		// Seeding with the default bitmap means a Base64 error (IllegalArgumentException) or an
		// OutOfMemoryError leaves this value in place, so the caller gets the default instead of
		// an exception.
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// A sample size of 1 decodes every pixel, so memory use grows with the full image
			// size.
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			// BitmapFactory returns null when the bytes are not a decodable image, and in that
			// case null, not the default, is registered and returned.
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addBitmap(bitmap);
		return bitmap;
	}

	/**
	 * Same decode as decodeBase64Bitmap, but the caller's list is passed to addBitmapToList
	 * together with the result.
	 */
	public static Bitmap decodeBase64BitmapToList(List<Bitmap> list, String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addBitmapToList(list, bitmap);
		return bitmap;
	}

	/**
	 * Identical decode path; only the registration call differs, going to addDisplayBitmap.
	 */
	public static Bitmap decodeBase64BitmapForDisplay(String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addDisplayBitmap(bitmap);
		return bitmap;
	}
	
	/**
	 * Identical decode path; the result goes to addPreviewBitmap.
	 */
	public static Bitmap decodeBase64BitmapForPreview(String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addPreviewBitmap(bitmap);
		return bitmap;
	}
	
	/**
	 * Identical decode path; the result goes to addCacheBitmap.
	 */
	public static Bitmap decodeBase64BitmapForCache(String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addCacheBitmap(bitmap);
		return bitmap;
	}
	
	/**
	 * Identical decode path; the result goes to addHolderBitmap.
	 */
	public static Bitmap decodeBase64BitmapForHolder(String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new SoftReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
		}
		kkcarApp.getInstance().addHolderBitmap(bitmap);
		return bitmap;
	}
	
	/**
	 * Decodes at a quarter of each dimension, then crops to a 100x100 thumbnail; only the crop is
	 * registered and returned, not the intermediate bitmap.
	 */
	public static Bitmap decodeBase64Thumbnail(String pimg) {
		Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
		try {
			byte[] b = Base64.decode(pimg, Base64.DEFAULT);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inDither = false;
			opts.inPurgeable = true;
			opts.inInputShareable = true;
			// A 32 KB scratch buffer is given to the decoder for its working storage.
			opts.inTempStorage = new byte[32 * 1024];
			// Sample size 4 keeps one pixel in four along each axis: an 800x600 image decodes to
			// 200x150, using a sixteenth of the memory.
			opts.inSampleSize = 4;
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			bitmap = new WeakReference<Bitmap>(BitmapFactory
					.decodeStream(bais, null, opts)).get();
		} catch (java.lang.OutOfMemoryError e) {
		} catch (Exception e) {
			// Unlike the full-size methods, non-memory errors are printed here; the default bitmap
			// still stays in place.
			e.printStackTrace();
		}
		// extractThumbnail scales the shorter side to 100 and center-crops the rest: 200x150
		// scales to about 133x100 and is trimmed to 100x100. When decoding failed, the default
		// bitmap is what gets cropped.
		Bitmap b = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		kkcarApp.getInstance().addThumbnail(b);
		return b;
	}
	
		/**
		 * Same steps as decodeBase64Thumbnail; the crop goes to addSmallThumbnail instead.
		 */
		public static Bitmap decodeBase64ThumbnailSmall(String pimg) {
			Bitmap bitmap = kkcarApp.getInstance().getDefaultBitmap();
			try {
				byte[] b = Base64.decode(pimg, Base64.DEFAULT);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inDither = false;
				opts.inPurgeable = true;
				opts.inInputShareable = true;
				opts.inTempStorage = new byte[32 * 1024];
				opts.inSampleSize = 4;
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				bitmap = new WeakReference<Bitmap>(BitmapFactory
						.decodeStream(bais, null, opts)).get();
			} catch (java.lang.OutOfMemoryError e) {
			} catch (Exception e) {
				e.printStackTrace();
			}
			Bitmap b = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
			kkcarApp.getInstance().addSmallThumbnail(b);
			return b;
		}
}
