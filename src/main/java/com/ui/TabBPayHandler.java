/*
 * Reads a payment result string from a what=1 message, such as the one AlipayRunnable posts, and
 * updates Tab_B22. For the success code with pay type "2" it shows a dialog held in
 * payResultDialog with ReturnHomeListener. For success with other types it stores a dialog in
 * confirmDialog with ReturnHomeDialogListener. The pending code shows a toast, and any other
 * status shows a toast and cancels the order. The branch hangs on the app-wide kkcarApp.payType.
 */
package com.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.app.kkcarApp;
import com.pay.PayResult;
import com.util.DialogUtils;

class TabBPayHandler extends Handler {
    /**
     * 支付成功
     */
    private static final String RESULT_SUCCESS__CODE = "9000";

    /**
     * 支付确认中
     */
    private static final String RESULT_SURE_CODE = "8000";

    final Tab_B22 tab;

    TabBPayHandler(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                /**
                 * 对于异步支付结果的处理
                 */
                PayResult payResult = new PayResult((String) msg.obj);
                Log.e("info", payResult + "");
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals treats null as unequal, so a result without a status ends in
                // the cancel branch.
                if (TextUtils.equals(resultStatus, RESULT_SUCCESS__CODE)) {
                    if (kkcarApp.payType.equals("2")) {
                        // Cleared before the dialog, so the next result counts as type "2" only if
                        // that option is chosen again.
                        kkcarApp.payType = "";
                        tab.payResultDialog = DialogUtils.showAlertDialog(tab.getActivity(),
                                "\u652f\u4ed8\u6210\u529f:\u8bf7\u60a8\u572815\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u8ba2\u5355\u652f\u4ed8\uff0c\u5982\u679c\u5546\u6237\u672a\u6536\u5230\u8ba2\u5355\u786e\u8ba4\uff0c\u6b64\u6b21\u4ea4\u6613\u4f1a\u8fd4\u56de\u60a8\u7684\u4f59\u989d",
                                "", new ReturnHomeListener(this));
                        tab.payResultDialog.show();
                    } else {
                        tab.confirmDialog = DialogUtils.showAlertDialog(tab.getActivity(), "",
                                "", new ReturnHomeDialogListener(this));
                    }
                } else if (TextUtils.equals(resultStatus, RESULT_SURE_CODE)) {
                    // A pending result leaves the order as it is; it is not cancelled.
                    Toast.makeText(tab.getActivity().getApplicationContext(), "\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(tab.getActivity().getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    // tab.orderNo must hold the current order by the time the result arrives.
                    tab.cancelOrder(tab.orderNo);
                }
                break;
        }
    }
}
