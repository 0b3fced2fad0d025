/*
 * Handles the delete reply and hides the progress indicator. On status 1 it removes the car at the
 * stored position from activity.cars and binds a fresh LoveCarAdapter over the shortened list. On
 * either status the server's "msg" is shown as a toast.
 */
package com.ui.main4;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.ToastUtils;

class DeleteCarResponse implements Response.Listener<String> {
    /**
     * Row index captured when the menu was tapped, used as the index into activity.cars.
     */
    private final int position;
    final DeleteConfirmListener parent;

    DeleteCarResponse(DeleteConfirmListener deleteconfirmlistener, int i)
    {
        parent = deleteconfirmlistener;
        position = i;
    }

    @Override
    public void onResponse(String s)
    {
        parent.parent.activity.dismissProgress();
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
                // Removing by index shifts later cars down by one: deleting index 1 of [a, b, c]
                // leaves [a, c].
                parent.parent.activity.cars.remove(position);
                parent.parent.activity.adapter = new LoveCarAdapter(parent.parent.activity, parent.parent.activity, parent.parent.activity.cars);
                parent.parent.activity.carList.setAdapter(parent.parent.activity.adapter);
                parent.parent.activity.adapter.notifyDataSetChanged();
            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }
}
