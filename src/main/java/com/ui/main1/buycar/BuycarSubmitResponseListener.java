/*
 * Turns the server's reply to the BuyCarAty3 submission into a dialog. After the JSON is parsed
 * and progress is dismissed, a status of 1 shows the server message with one confirm button that
 * leads to MainActivity. Any other status shows the message followed by a redo question; confirm
 * reopens BuyCarAty and cancel just closes the dialog.
 */
package com.ui.main1.buycar;

import android.content.DialogInterface;

import com.android.volley.Response.Listener;
import com.dialog.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

class BuycarSubmitResponseListener implements Listener<String> {
    final Buycar3SubmitListener submitListener;

    BuycarSubmitResponseListener(Buycar3SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(String response) {
        try {
            {
                // Parsing comes first, so a malformed reply skips the dismiss here and goes to the
                // catch, which dismisses instead.
                JSONObject res3 = new JSONObject(response);
                submitListener.activity.dismissProgress();

                if (res3.optInt("status") == 1) {
                    final ConfirmDialog purcharseDialog = new ConfirmDialog(submitListener.activity);
                    purcharseDialog.setTitle("示例应用");
                    // getString throws when msg is absent, which also lands in the JSONException
                    // handler without showing a dialog.
                    String purMsg = res3.getString("msg");
                    purcharseDialog.setMessage(purMsg);

                    purcharseDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new BuycarHomeDialogListener(this));
                    purcharseDialog.show();
                } else {
                    submitListener.activity.dismissProgress();
                    final ConfirmDialog insuranceDialog = new ConfirmDialog(submitListener.activity);
                    insuranceDialog.setTitle("示例应用");
                    String insuranMsg = res3.getString("msg");
                    insuranceDialog.setMessage(insuranMsg + "是否重填？");

                    // Confirming opens the application form (BuyCarAty) again, while cancelling just closes the dialog.
                    insuranceDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new BuycarInsuranceDialogListener(this));
                    insuranceDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new BuycarDismissDialogListener(this));
                    insuranceDialog.show();
                }
            }
        } catch (JSONException e) {
            submitListener.activity.dismissProgress();
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
    }
}
