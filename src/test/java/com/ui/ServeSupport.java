package com.ui;

import static com.calvabex.hello.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the services, goods, damage-offer and repair-order tests (the Serve part). */
public final class ServeSupport {
	private ServeSupport() {
	}

	/** Logs the seeded user in through the server and stores the token as the login screen does; returns it. */
	public static String logIn() throws Exception {
		awaitServer();
		JSONObject a = new JSONObject(post("login_url", "tel", "13800000000", "pwd", "e10adc3949ba59abbe56e057f20f883e"));
		String token = new JSONObject(a.getString("userinfo")).getString("token");
		RuntimeEnvironment.getApplication().getSharedPreferences("shared_login_file", Context.MODE_PRIVATE).edit()
				.putString("shared_phone", "13800000000").putString("shared_key_token", token).commit();
		ShadowToast.reset();
		return token;
	}

	public static JSONObject ask(String path, String... kv) throws Exception {
		return new JSONObject(post(path, kv));
	}

	/** A table of the server's store. */
	public static JSONArray rows(String table) throws Exception {
		return new JSONArray(post("_stub/get", "table", table));
	}

	/** Starts a screen with the string extras its opener puts. */
	public static <T extends Activity> T start(Class<T> c, String... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The TextView under v that shows text, or null. */
	public static TextView findText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = findText(((ViewGroup) v).getChildAt(i), text);
				if (t != null) return t;
			}
		}
		return null;
	}

	public static void toast(String text) {
		runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
	}

	/** Taps the positive button of the dialog shown last. */
	public static void confirm() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** The next screen the activity starts, which must be of class c. */
	public static Intent started(Activity a, Class<?> c) {
		Intent i = nextStarted(a, 10000);
		assertEquals(c.getName(), i.getComponent().getClassName());
		return i;
	}
}
