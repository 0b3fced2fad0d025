/*
 * Submits the insurance plan. Each checked item in itemList adds its key and selected value to one
 * string, which is posted with the token, the session id and the chosen province, city, county and
 * address. The step field on the activity refuses a second submit while one is in flight, and
 * Sun2SubmitCallback handles the reply.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * SUN2最终提交操作
 */
class Sun2SubmitListener implements View.OnClickListener {

    final Sun1aty2 activity;

    Sun2SubmitListener(Sun1aty2 insurancePlanActivity){
        this.activity = insurancePlanActivity;
    }

    @Override
    public void onClick(View v) {
        // buffer is rebuilt from scratch on each click, while openBracket keeps what it held
        // before and gains one JSON object per checked item.
        activity.buffer = "";
        for (int i = 0; i < activity.itemList.size(); i++) {
            if (!StringUtils.isEmpty(activity.itemList.get(i).getChecked())) {
                activity.buffer += activity.itemList.get(i).getKey() + "^_^"
                        + activity.itemList.get(i).getSelectedValue() + "^||^";
                activity.openBracket += "{\"key\":\""
                        + activity.itemList.get(i).getKey()
                        + "\",\"premium\":\""
                        + activity.itemList.get(i).getPremium() + "\"},";
            }
        }

        // Drops the trailing comma left by the last object and closes the array with "]".
        activity.openBracket = activity.openBracket.substring(0,
                activity.openBracket.length() - 1);
        activity.openBracket += "]";

        // Removes the last "^||^" separator, which is four characters long: items k1/v1 and k2/v2
        // give "k1^_^v1^||^k2^_^v2".
        if (activity.buffer.length() > 2) {
            activity.buffer = activity.buffer.substring(0,
                    activity.buffer.length() - 4);
        }
        String url = activity.getString(R.string.base_urlnew)
                + activity.getString(R.string.sun2_url);
        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        params.put("sessionid", activity.sessionId);
        params.put("data", activity.buffer);
        params.put("province", activity.selectedPro);
        params.put("city", activity.selectedCity);
        params.put("county", activity.selectedArea);
        params.put("detail", activity.addressEdit.getText()
                .toString());
        // step must be 1 to send. Setting it to 2 at once refuses clicks while the request runs.
        // It goes back to 1 here when an address field is empty, or in Sun2SubmitCallback after
        // the reply.
        if (activity.buffer.length() > 2 && activity.step == 1) {
            activity.step = 2;
            if(!StringUtils.isEmpty(activity.selectedPro)&&!StringUtils.isEmpty(activity.selectedCity)&&!StringUtils.isEmpty(activity.selectedArea)&&!StringUtils.isEmpty(activity.addressEdit.getText().toString())){

                activity.showProgress();
                OkHttpUtils.post().url(url).tag(this).params(params).build()
                        .execute(new Sun2SubmitCallback(this));

            }else{
            	activity.dismissProgress();
            	ToastUtils.showToast("");
            	activity.step=1;
            }

        } else {
            ToastUtils.showToast("");
        }
    }


}
