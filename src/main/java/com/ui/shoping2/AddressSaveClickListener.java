/*
 * Saves a new shipping address when clicked. It reads the form fields of the owning AddtaddressAty
 * and writes the default flag into activity.unusedText. It then either shows a validation toast or
 * posts the fields to the add-address endpoint, and ShopResultCallback receives the reply. The
 * province, city and county values come from activity.addressTag, cityTag and areaTag, which must
 * already be set when the click happens.
 */
package com.ui.shoping2;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class AddressSaveClickListener implements View.OnClickListener {
    final AddtaddressAty activity;

    AddressSaveClickListener(AddtaddressAty addtaddressAty) {
        this.activity = addtaddressAty;
    }

    @Override
    public void onClick(View v) {
        String name = activity.nameEdit.getText().toString();
        String phone = activity.phoneEdit.getText().toString();
        String postCode = activity.postcodeEdit.getText().toString();
        activity.areaEdit.getText().toString();
        String detail = activity.addressEdit.getText().toString();
        // The flag is stored on the activity before validation, so it is updated even when the
        // form is then rejected.
        if (activity.defaultCheck.isChecked()) {

            activity.unusedText = "1";
        } else {

            activity.unusedText = "0";
        }
        // Any empty text field or unset region tag stops the save with a "please fill in
        // everything" toast; the phone format is checked only once every field is present.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(detail) || StringUtils.isEmpty(postCode) || StringUtils.isEmpty(activity.addressTag) || StringUtils.isEmpty(activity.cityTag) || StringUtils.isEmpty(activity.areaTag)) {
            ToastUtils.showToast("请填写完整");
        } else if (StringUtils.isMobileNumber(phone)) {
            this.activity.showProgress();
            // The URL is the base_urlnew string resource followed by shop2addads_url.
            StringBuilder sb = new StringBuilder(String.valueOf(activity.getString(R.string.base_urlnew)));
            String sb2 = sb.append(activity.getString(R.string.shop2addads_url)).toString();
            Map<String, String> map = new HashMap<>();
            map.put("token", kkcarApp.getToken());
            map.put("username", name);
            map.put("phone", phone);
            map.put("province", activity.addressTag);
            map.put("city", activity.cityTag);
            map.put("county", activity.areaTag);
            map.put("detail", detail);
            map.put("zipcode", postCode);
            // areacode is always sent as the fixed value "0000".
            map.put("areacode", "0000");
            map.put("normal", activity.unusedText);
            // The request is tagged with this listener and sends the map as form parameters.
            OkHttpUtils.post().url(sb2).tag(this).params(map).build().execute(new ShopResultCallback(this));
        } else {
            // Reached when every field is filled but the phone fails isMobileNumber; no request is
            // sent.
            ToastUtils.showToast("请输入正确的手机号");
        }
    }
}
