/*
 * Handles the Volley string reply for BaoAty by parsing it as JSON. On status 1, each entry of the
 * insuinfo array becomes a KeyValueBean appended to the activity's beans list, and the list view
 * is bound to an InsuranceAdapter over those beans with a CallItemClickListener. A missing status
 * reads as 0 and, like any other value, shows the server's msg as a toast.
 */
package com.ui.main1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.KeyValueBean;
import com.util.ToastUtils;

class BaoResponseListener implements com.android.volley.Response.Listener<String> {
    final BaoAty activity;

    BaoResponseListener(BaoAty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if(json.optInt("status") == 1) {
                JSONArray array = json.getJSONArray("insuinfo");

                for(int i = 0; i < array.length(); ++i) {
                    KeyValueBean bean = new KeyValueBean();
                    bean.key = array.getJSONObject(i).getString("name");
                    bean.value = array.getJSONObject(i).getString("");
                    // Beans are appended rather than replaced, so a second successful reply adds
                    // its rows after the first batch.
                    activity.beans.add(bean);
                }

                activity.listView.setAdapter(new InsuranceAdapter(this, activity, activity.beans));
                activity.listView.setOnItemClickListener(new CallItemClickListener(this));
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e1) {
            ;
        }

        // Reached after success, a non-1 status, or a caught JSONException or OutOfMemoryError, so
        // the progress indicator is hidden in each of those cases.
        activity.dismissProgress();
    }
}
