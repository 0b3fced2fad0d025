/*
 * Handles the order response for Tab_B22. After hiding the progress indicator it parses the JSON.
 * For status 8 with pay type "2", or status 1 with any type, it stores a confirm dialog in the
 * tab's warningDialog and shows it, and the dialog's click starts payment. Other statuses show the
 * server's msg. The whole response string is passed on as payUrl for the non-"2" route.
 */
package com.ui;

import android.util.Log;

import com.util.DialogUtils;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayStatusResponseListener implements com.android.volley.Response.Listener<String> {
    private final String payType;
    private final String message;
    private final String orderNo;
    final Tab_B22 tab;

    PayStatusResponseListener(Tab_B22 tab, String payType, String message, String orderNo) {
        this.tab = tab;
        this.payType = payType;
        this.message = message;
        this.orderNo = orderNo;
    }

    @Override
    public void onResponse(String response) {
        tab.dismissProgress();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            Log.e("info", jsonObject + "");
            // Status 8 prompts only for pay type "2"; with any other type nothing is shown.
            if (jsonObject.optInt("status") == 8) {
                Log.e("info", jsonObject + "");
                if (payType.equals("2")) {
                    tab.warningDialog = DialogUtils.showConfirmDialog(tab
                                    .getActivity(), message,
                            "", "", new PayConfirmListener(this, payType, message,
                                    orderNo, response));
                    tab.warningDialog.show();
                }
            } else if (jsonObject.optInt("status") == 1) {
                Log.e("info", jsonObject + "");

                tab.warningDialog = DialogUtils
                        .showConfirmDialog(tab.getActivity(), message, "",
                                "", new PayConfirmDialogListener(this, payType, message,
                                        orderNo, response));
                tab.warningDialog.show();
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
