/*
 * Handles the server reply describing the user's existing car application for Buycar1Aty. A
 * top-level status of 1 shows the content layout with the applicant name and a review state, 0
 * shows the server message, and 2 shows the apply button. For review state 2 a retry button
 * appears, and its listener hides the content and shows the apply button.
 */
package com.ui.main1.buycar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buycar1Aty 申请状态的回调
 */
class Buycar1InfoCallback extends StringCallback {
    final Buycar1Aty activity;
    Buycar1InfoCallback(Buycar1Aty activity) {
        this.activity = activity;
    }

    public void parseInfo(String response, int id) {
        // Progress is dismissed before parsing, so the spinner goes away whatever the reply holds.
        activity.dismissProgress();

        try {
            JSONObject res = new JSONObject(response);
            if (res.optInt("status") == 1) {
                activity.contentLayout.setVisibility(View.VISIBLE);
                JSONObject info = res.getJSONObject("info");
                EditText name = (EditText) activity.findViewById(R.id.buycar1aty_name);
                EditText status = (EditText) activity.findViewById(R.id.buycar1aty_type);
                name.setText(info.getString("username"));
                // Review states map to labels: 0 is in review; 1 is approved and shows the note
                // view; 2 is rejected and shows the retry button. Any other value leaves the
                // status field as it was.
                int s = info.getInt("status");
                if (s == 0) {

                    status.setText("审核中");
                    TextView remark = (TextView) activity.findViewById(R.id.buycar1aty_yy);
                    // The remark is written only when the server sends a non-empty one; otherwise
                    // the view keeps its layout text.
                    if (!info.optString("remark").equals("") && info.optString("remark") != null) {
                        remark.setText(info.getString("remark"));
                    }
                }
                if (s == 1) {
                    status.setText("通过");
                    activity.findViewById(R.id.buycar_note).setVisibility(View.VISIBLE);
                    TextView remark = (TextView) activity.findViewById(R.id.buycar1aty_yy);
                    if (!info.optString("remark").equals("") && info.optString("remark") != null) {
                        remark.setText(info.getString("remark"));
                    }
                }
                if (s == 2) {
                    status.setText("未通过");
                    TextView remark = (TextView) activity.findViewById(R.id.buycar1aty_yy);
                    if (!info.optString("remark").equals("") && info.optString("remark") != null) {
                        remark.setText(info.getString("remark"));
                    }
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    Button btn = (Button) activity.findViewById(R.id.buycar_btn);
                    btn.setVisibility(View.VISIBLE);
                    btn.setOnClickListener(new Buycar1RetryClickListener(this));
                }
            } else if (res.optInt("status") == 0) {
                ToastUtils.showToast(res.getString("msg"));
            } else if (res.optInt("status") == 2) {
                activity.showApplyButton();
            }
        } catch (JSONException e) {
            activity.dismissProgress();
            e.printStackTrace();
            return;
        } catch (OutOfMemoryError e) {
            return;
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseInfo(response, id);
    }
}
