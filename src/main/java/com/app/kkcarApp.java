/*
 * Holds app-wide state as fields of the single Application object, reached through static
 * accessors. onCreate fills instance, appContext and screenWidth, so the static helpers work only
 * after it has run. Screens register themselves in named activity lists and are later finished a
 * list at a time; map screens add shops to one shared list; decoded bitmaps are kept in lists that
 * are cleared to let them go. Many methods are one-line aliases forwarding to one of these
 * operations.
 */
package com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bean.ShopInfo;
import com.net.Session;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The application: app-wide state shared by the screens (context, login token, request queues, the open
 * screens, the shops the map screens show, the decoded bitmaps to let go of).
 */
public class kkcarApp extends Application {

	/**
	 * Set in onCreate; getInstance and getAppManager return it, so they give null before then.
	 */
	private static kkcarApp instance;
	public static Context appContext;
	/** Display width in px. */
	public static int screenWidth;
	/**
	 * One client shared by every caller.
	 */
	public static OkHttpClient httpClient = new OkHttpClient();
	/** The pending payment: "2" Alipay, "3" WeChat. */
	public static String payType = "";
	/** The order number of the WeChat payment in progress. */
	public static String orderId = "";
	/**
	 * Made by the first getRequestQueue call.
	 */
	private RequestQueue requestQueue;
	/**
	 * Made by the first getSession call, over the shared queue.
	 */
	private Session session;

	/** Every open screen. */
	public List<Activity> activityList = new ArrayList<Activity>();
	/** The order list, order detail and comment screens, closed once a comment is posted. */
	private List<Activity> orderFlowActivities = new ArrayList<Activity>();
	/** Screens closed together when the shop list that started them closes. */
	public List<Activity> taskActivities = new ArrayList<Activity>();
	/** The brand, series and model pickers of the add-car chain. */
	private List<Activity> carSelectActivities = new ArrayList<Activity>();
	public Activity mainActivity;

	/**
	 * Appended to by the add aliases and emptied by the clear aliases; duplicates are kept.
	 */
	private List<ShopInfo> shopList = new ArrayList<ShopInfo>();

	/** Shop-list thumbnails, under both names their adapters use. */
	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	/**
	 * The same list object as bitmaps: clearing either clears both, and assigning a new list to
	 * one field ends the sharing.
	 */
	public List<Bitmap> bitmapList = bitmaps;
	/** The ad-banner bitmaps. */
	public List<Bitmap> adState = new ArrayList<Bitmap>();
	/** Every other decoded bitmap. */
	private List<Bitmap> decoded = new ArrayList<Bitmap>();
	/**
	 * Made by the first getDefaultBitmap call, then reused.
	 */
	private Bitmap defaultBitmap;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appContext = getApplicationContext();
		// Read once here at launch.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
	}

	public static kkcarApp getInstance() {
		return instance;
	}

	public static kkcarApp getAppManager() { return getInstance(); }

	/** The token the login stored. */
	public static String getToken() {
		// Mode 0 is Context.MODE_PRIVATE; the empty string comes back when no token has been
		// stored.
		return appContext.getSharedPreferences("shared_login_file", 0).getString("shared_key_token", "");
	}

	/** The phone number the login stored. */
	public static String getPhone() {
		return appContext.getSharedPreferences("shared_login_file", 0).getString("shared_phone", "");
	}

	/** The app's Volley queue, made on first use. */
	public static RequestQueue getRequestQueue() {
		// Made on the first call, then the same queue is returned; instance must already be set by
		// onCreate.
		if (instance.requestQueue == null) {
			instance.requestQueue = Volley.newRequestQueue(appContext);
		}
		return instance.requestQueue;
	}

	public Session getSession() {
		if (session == null) {
			session = new Session(getRequestQueue());
		}
		return session;
	}

	/** Opens the dialer with the number (a shop's or the service line's). */
	public static void callPhone(Context context, String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in, the user places the call;
		// "12345" becomes the URI tel:12345.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	/**
	 * These three only open the dialer, the same as callPhone.
	 */
	public static void dial(Context context, String phone) { callPhone(context, phone); }
	public static void saveInput(Context context, String phone) { callPhone(context, phone); }
	public static void copyText(Context context, String phone) { callPhone(context, phone); }

	// ---- open screens ----

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void setCurrentActivity(Activity activity) {
		// A null activity is ignored; the same activity added twice is listed twice.
		if (activity != null) {
			addActivity(activity);
		}
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	public void finishAllActivities() {
		finishActivities(activityList);
	}

	public void finishActivities(List<Activity> activities) {
		// Loops over a copy so the list can change while screens finish without a
		// ConcurrentModificationException; entries already finishing are skipped.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		// The list is emptied, skipped entries included.
		activities.clear();
	}

	public void registerActivity(Activity activity) {
		// Both registerActivity and addOrderFlowActivity fill the list finishOrderFlowActivities
		// closes.
		orderFlowActivities.add(activity);
	}

	public void addOrderFlowActivity(Activity activity) { registerActivity(activity); }

	public void finishOrderFlowActivities() {
		finishActivities(orderFlowActivities);
	}

	public void addTaskActivity(Activity activity) {
		taskActivities.add(activity);
	}

	public void addCarSelectActivity(Activity activity) {
		// finishCarSelection and onCarAdded finish these screens and empty the list.
		carSelectActivities.add(activity);
	}

	public void finishCarSelection() {
		finishActivities(carSelectActivities);
	}

	public void onCarAdded() { finishCarSelection(); }

	// ---- the shops the map screens show ----

	public List<ShopInfo> getShopList() {
		// The live list, not a copy; callers see later additions and clears.
		return shopList;
	}

	public void addShopInfo(ShopInfo shop) {
		shopList.add(shop);
	}

	public void addShop(ShopInfo shop) { addShopInfo(shop); }
	public void setShopInfo(ShopInfo shop) { addShopInfo(shop); }
	public void setShopLocation(ShopInfo shop) { addShopInfo(shop); }

	public void clearShopInfos() {
		shopList.clear();
	}

	public void clearShopList() { clearShopInfos(); }
	public void clearShops() { clearShopInfos(); }
	public void clearShopInfo() { clearShopInfos(); }
	/**
	 * Only empties the shop list, like the other clear aliases.
	 */
	public void requestLocation() { clearShopInfos(); }

	// ---- decoded bitmaps ----

	/** The bitmap shown where a decode fails. */
	public Bitmap getDefaultBitmap() {
		if (defaultBitmap == null) {
			// 100 x 100 px ARGB_8888 filled light gray; every caller gets this same instance.
			defaultBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
			defaultBitmap.eraseColor(Color.LTGRAY);
		}
		return defaultBitmap;
	}

	public void addBitmapToList(List<Bitmap> list, Bitmap bitmap) {
		// Appends to whichever list is passed, e.g. bitmaps or adState, so clearing that list
		// later lets the bitmap go.
		list.add(bitmap);
	}

	public void addBitmap(Bitmap bitmap) {
		decoded.add(bitmap);
	}

	public void addDisplayBitmap(Bitmap bitmap) { addBitmap(bitmap); }
	public void addPreviewBitmap(Bitmap bitmap) { addBitmap(bitmap); }
	public void addCacheBitmap(Bitmap bitmap) { addBitmap(bitmap); }
	public void addHolderBitmap(Bitmap bitmap) { addBitmap(bitmap); }
	public void addThumbnail(Bitmap bitmap) { addBitmap(bitmap); }
	public void addSmallThumbnail(Bitmap bitmap) { addBitmap(bitmap); }

	/** Lets go of the bitmaps of a list (they are freed once no view shows them). */
	public void clearBitmaps(List<Bitmap> list) {
		// Drops the references only; recycle is not called on the bitmaps.
		list.clear();
	}

	public void releaseBitmaps(List<Bitmap> list) { clearBitmaps(list); }
	public void resetAds(List<Bitmap> list) { clearBitmaps(list); }

	/** Lets go of every decoded bitmap, before images are decoded again or when a screen closes. */
	public void releaseResources() {
		// Clears decoded, bitmaps and adState, and bitmapList with bitmaps; the shop list and the
		// screen lists are left alone.
		clearBitmaps(decoded);
		clearBitmaps(bitmaps);
		clearBitmaps(adState);
	}

	public void release() { releaseResources(); }
	public void resetMapState() { releaseResources(); }
	public void reset() { releaseResources(); }
	public void resetMap() { releaseResources(); }
	public void clearCache() { releaseResources(); }
	public void prepareNearShopRequest() { releaseResources(); }
	public void releaseNearShop() { releaseResources(); }
	public void resetCardState() { releaseResources(); }
	public void onListLoaded() { releaseResources(); }
	public void onDataLoaded() { releaseResources(); }
	public void notifyShopsLoaded() { releaseResources(); }
	public void onShopListLoaded() { releaseResources(); }
	public void refresh() { releaseResources(); }
	public void hideLoading() { releaseResources(); }
	/**
	 * This no-argument overload only releases bitmaps; unlike finishActivities(List) it finishes
	 * no screen.
	 */
	public void finishActivities() { releaseResources(); }
}
