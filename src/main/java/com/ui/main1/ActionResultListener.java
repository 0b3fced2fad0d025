/*
 * Handles the server's reply to an add-car submission. The JSON reply is read for a status. On
 * status 1, the activity's extra value picks the next screen: 1 opens MainActivity, and 2 opens
 * QuickAty with an "aaa" value of 2. In both cases kkcarApp is told a car was added and the
 * activity finishes. Any other status only shows the reply's msg, and the progress indicator is
 * dismissed once parsing ends or fails with a JSON error.
 */
package com.ui.main1;

import android.content.Intent;
import android.os.Bundle;

import com.app.kkcarApp;
import com.calvabex.hello.MainActivity;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResultListener implements com.android.volley.Response.Listener<String> {
    final AddcarSubmitListener submitListener;

    ActionResultListener(final AddcarSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optInt("status") == 1) {
                // With status 1 but an extra other than 1 or 2, nothing is shown or opened; only
                // the closing dismissProgress runs.
                if (submitListener.activity.extra == 1) {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                    submitListener.activity.openActivity(MainActivity.class);
                    kkcarApp.getInstance().onCarAdded();
                    submitListener.activity.finish();
                } else if (submitListener.activity.extra == 2) {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                    final Bundle bundle = new Bundle();
                    bundle.putInt("aaa", 2);
                    submitListener.activity.dismissProgress();
                    submitListener.activity.startActivity(new Intent(submitListener.activity, QuickAty.class).putExtras(bundle));
                    kkcarApp.getInstance().onCarAdded();
                    submitListener.activity.finish();
                }
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A malformed reply, or one without a msg field, lands here and leaves the activity
            // open.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        // Reached after both branches and after a caught error, so the progress indicator is not
        // left spinning.
        submitListener.activity.dismissProgress();
    }
}
