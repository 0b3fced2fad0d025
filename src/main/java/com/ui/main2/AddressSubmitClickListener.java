/*
 * Validates the new-address form and, if it passes, posts it to the server through
 * AddressSubmitRequest. AddressSubmitResponseListener handles the reply, and the activity's error
 * listener handles a failed request. If any of name, phone, detail or postcode is empty, or no
 * region has been picked yet, a fill-in-completely toast is shown and nothing is sent. A phone
 * number that fails StringUtils.isMobile stops with a phone-number toast instead. The progress
 * indicator is shown only when a request is actually queued.
 */
package com.ui.main2;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;
import com.util.StringUtils;
import com.util.ToastUtils;

class AddressSubmitClickListener implements View.OnClickListener {

    final AddtaddressAty addressAty;

    AddressSubmitClickListener(AddtaddressAty aty) {
        this.addressAty = aty;
    }

    @Override
    public void onClick(View view) {
        String name = addressAty.nameEdit.getText().toString();
        String phone = addressAty.phoneEdit.getText().toString();
        String zipCode = addressAty.postcodeEdit.getText().toString();
        // The region code from regionEdit is sent, but it is not part of the completeness check,
        // so it may go out empty.
        String code = addressAty.regionEdit.getText().toString();
        String detail = addressAty.detailEdit.getText().toString();

        // emptyText1 to emptyText3 are filled by AddressSelectedListener, so a region must be
        // picked from the dialog before the form can be submitted.
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(phone)
            && !StringUtils.isEmpty(detail) && !StringUtils.isEmpty(zipCode)
            && !StringUtils.isEmpty(addressAty.emptyText1)
            && !StringUtils.isEmpty(addressAty.emptyText2)
            && !StringUtils.isEmpty(addressAty.emptyText3)) {

            if (StringUtils.isMobile(phone)) {
                addressAty.showProgress();
                String url = addressAty.getString(R.string.base_urlnew)
                    + addressAty.getString(R.string.addads_url);

                AddressSubmitRequest request = new AddressSubmitRequest(
                    this, Request.Method.POST, url, new AddressSubmitResponseListener(this),
                    addressAty.createErrorListener(),
                    name, phone, detail, zipCode, code);
                addressAty.addRequest(request);
            } else {
                ToastUtils.showToast("请输入正确的手机号");
            }
        } else {
            ToastUtils.showToast("请填写完整");
        }
    }
}
