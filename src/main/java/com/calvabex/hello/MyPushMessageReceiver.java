/*
 * Receives Baidu push callbacks and logs each one. After binding, it posts the push userId and
 * channelId to the server. Notifications that arrive or are clicked are saved to the default
 * SharedPreferences and shown in PushDetailAty. onBind is also where session and requestTag get
 * their values, so addRequest works only after a bind callback has run; the message and tag
 * callbacks only log and parse.
 */
package com.calvabex.hello;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.net.Session;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push消息处理receiver。
 */
public class MyPushMessageReceiver extends PushMessageReceiver {

	/**
	 * TAG to Log
	 */
	public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

	/**
	 * Taken from kkcarApp in onBind and null until then.
	 */
	private Session session;

	/**
	 * Tag grouping this receiver's requests in the session, set in onBind.
	 */
	private String requestTag;

	private com.android.volley.Response.ErrorListener getParams(){
		return null;
	}
	
	/**
	 * 调用PushManager.startWork后的绑定结果回调，绑定后将userId和channelId提交到服务端
	 * 
	 * @param errorCode
	 *            绑定接口返回值，0-成功
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appid + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);

		if (errorCode == 0) {
			// 绑定成功
			Log.d(TAG, "绑定成功");
		}

		// The request is posted whatever errorCode was; the check above only logs.
		session = kkcarApp.getInstance().getSession();
		// Hex of this receiver's hash code plus @; for example, hash 0x1a2b gives 1a2b@.
		requestTag = Integer.toHexString(hashCode()) + "@";
		String url = context.getString(R.string.base_urlnew) +
				context.getString(R.string.baidupush_url);
		// userId and channelId are posted to baidupush_url, and the reply goes to
		// PushResponseListener.
		addRequest(new PushRegisterRequest(
				this,
				Request.Method.POST,
				url,
				new PushResponseListener(this),
				getParams(),
				userId,
				channelId
		));
	}

	/**
	 * 接收透传消息的函数。
	 * 
	 * @param message
	 *            推送的消息
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		String messageString = "\u900f\u4f20\u6d88\u606f message=\"" + message 
		        + "\" customContentString=" + customContentString;
		Log.d(TAG, messageString);

		// 自定义内容获取方式，mykey对应自定义内容中设置的键
		if (!TextUtils.isEmpty(customContentString)) {
			try {
				// Malformed JSON only prints a stack trace. The value under mykey is read but not
				// kept.
				JSONObject customJson = new JSONObject(customContentString);
				if (!customJson.isNull("mykey")) {
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 接收通知到达的函数，到达后打开推送详情页。
	 * 
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		String notifyString = "onNotificationArrived  title=\"" + title
				+ "\" description=\"" + description + "\" customContent=" 
		        + customContentString;
		Log.d(TAG, notifyString);

		// 自定义内容获取方式，mykey对应自定义内容中设置的键
		if (!TextUtils.isEmpty(customContentString)) {
			try {
				JSONObject customJson = new JSONObject(customContentString);
				if (!customJson.isNull("mykey")) {
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The detail page opens as soon as a notification arrives, not only when it is clicked.
		showPushDetail(context, title, description);
	}

	/**
	 * 接收通知点击的函数，点击后打开推送详情页。
	 * 
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		String notifyString = "\u901a\u77e5\u70b9\u51fb title=\"" + title 
		        + "\" description=\"" + description + "\" customContent=" 
				+ customContentString;
		Log.d(TAG, notifyString);

		// 自定义内容获取方式，mykey对应自定义内容中设置的键
		if (!TextUtils.isEmpty(customContentString)) {
			try {
				JSONObject customJson = new JSONObject(customContentString);
				if (!customJson.isNull("mykey")) {
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// A click opens the page again with the same title and description, overwriting the saved
		// pair.
		showPushDetail(context, title, description);
	}

	/**
	 * setTags() 的回调函数。
	 */
	@Override
	public void onSetTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);

	}

	/**
	 * delTags() 的回调函数。
	 */
	@Override
	public void onDelTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);
	}

	/**
	 * listTags() 的回调函数。
	 */
	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
		Log.d(TAG, responseString);

	}

	/**
	 * PushManager.stopWork() 的回调函数。
	 * 
	 * @param errorCode
	 *            0表示解绑定成功
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode
				+ " requestId = " + requestId;
		Log.d(TAG, responseString);

		if (errorCode == 0) {
			// 解绑定成功
			Log.d(TAG, "解绑成功");
		}
	}

	// 保存推送内容并打开推送详情页
	private void showPushDetail(Context context, String title, String des) {
		SharedPreferences pres = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pres.edit();
		editor.putString("title", title);
		editor.putString("des", des);
		// commit writes synchronously, so the values are stored before PushDetailAty reads them in
		// onResume. Each push replaces the previous title and description, so only the latest is
		// kept.
		editor.commit();

		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(),
				PushDetailAty.class);
		// Needed because the activity is started from the application context, which has no task
		// of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.getApplicationContext().startActivity(intent);
	}

	private void addRequest(StringRequest request) {
		// Uses session and requestTag from onBind; calling this first would throw on the null
		// session.
		session.add(requestTag, request);
	}

}
