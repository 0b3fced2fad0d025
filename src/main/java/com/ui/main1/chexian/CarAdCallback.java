/*
 * Rebuilds the ad board of a CarxianAty from an OkHttp string response. onResponse passes the body
 * to parseAds. On status 1, parseAds clears the board, copies each adinfo entry into a
 * head_img/link object, and adds the single view that Advertisements2 builds from that array. A
 * transport error only shows the generic network-error toast.
 */
package com.ui.main1.chexian;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.app.kkcarApp;
import com.lb.Advertisements2;
import com.util.BitmapDecoder;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarAdCallback extends StringCallback {
	final CarxianAty activity;
	
	CarAdCallback(CarxianAty activity) {
		this.activity = activity;
	}

	public void parseAds(String result, int id) {
		try {
			JSONObject obj = new JSONObject(result);
			// Only status 1 replaces the ads. Any other status leaves the current board in place
			// and shows the server's msg.
			if (obj.optInt("status") == 1) {
				// 清空原广告
				activity.advertiseBoard.removeAllViews();
				kkcarApp.getInstance().releaseResources();
				
				// 重新设置新广告
				JSONArray array = obj.getJSONArray("adinfo");
				List<Bitmap> images = new ArrayList<Bitmap>();
				JSONArray jsonSet = new JSONArray();
				LayoutInflater inflater = activity.getLayoutInflater();
				
				// Each entry must have both img and link; a missing key throws, and the catch
				// below only logs it.
				for (int i=0; i<array.length(); i++) {
					Bitmap image = BitmapDecoder.decodeBase64BitmapForPreview(array.getJSONObject(i).getString("img"));
					
					JSONObject adObj = new JSONObject();
					adObj.put("head_img", array.getJSONObject(i).getString("img"));
					adObj.put("link", array.getJSONObject(i).getString("link"));
					jsonSet.put(adObj);
				}
				
				View adView = new Advertisements2(
						activity,
						true,
						inflater,
						3000).buildView(jsonSet);
				// One view holds the whole carousel, so it is added once, after the loop.
				activity.advertiseBoard.addView(adView);
			} else {
				ToastUtils.showToast(obj.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		ToastUtils.showNetworkError();
	}

	@Override
	public void onResponse(String response, int id) {
		parseAds(response, id);
	}
}
