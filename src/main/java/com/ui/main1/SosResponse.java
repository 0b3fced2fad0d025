/*
 * Handles the rescue request reply and hides the progress indicator first. Status 1 shows the
 * server's msg in a confirm dialog, stored on SosAty.dialog, whose button goes to
 * SosConfirmListener. Status 0 toasts the msg, and any other status does nothing.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.util.DialogUtils;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送救援请求的响应
 * 
 */
class SosResponse implements Response.Listener<String>{
	
	// 父类activity
	final SosAty sosAty;

	SosResponse(SosAty aty) {
		this.sosAty = aty;
	}

	@Override
	public void onResponse(String response) {
		sosAty.dismissProgress();
		try {

			JSONObject res = new JSONObject(response);
			if (1 == res.optInt("status")) {
				sosAty.dialog = DialogUtils
						.showAlertDialog(sosAty, res.getString("msg"),
								"确认", new SosConfirmListener(this));
				sosAty.dialog.show();
				
			} else if (0 == res.optInt("status")) {
				ToastUtils.showToast(res.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
