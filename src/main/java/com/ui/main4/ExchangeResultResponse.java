/*
 * Handles the purchase reply by showing the server's "msg" as a toast for any status. On status 1
 * the detail activity also opens MainActivity and finishes itself.
 */
package com.ui.main4;

import com.calvabex.hello.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.ToastUtils;

class ExchangeResultResponse implements Response.Listener<String> {
    final ExchangeConfirmDialogListener parent;

    ExchangeResultResponse(ExchangeConfirmDialogListener exchangeconfirmdialoglistener)
    {
        parent = exchangeconfirmdialoglistener;
    }

    @Override
    public void onResponse(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
                parent.parent.parent.activity.openActivity(MainActivity.class);
                parent.parent.parent.activity.finish();
            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception)
        {
            // A reply that is not valid JSON shows no toast and leaves the detail screen open.
            jsonexception.printStackTrace();
        }
    }
}
