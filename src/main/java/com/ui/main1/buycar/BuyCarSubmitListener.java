/*
 * Validates the BuyCarAty form when submit is tapped, builds a BuyCarBean from it and sends the
 * identity card number to the server for checking. Validation runs in a fixed order: every field
 * in editTexts must be non-empty, then the phone, the email and the card number must pass the
 * StringUtils checks. The first failure marks its field, scrolls to it and stops. Only after all
 * checks pass is the bean stored on the activity and the POST made; IdCardCheckCallback reads that
 * bean to open the next screen.
 */
package com.ui.main1.buycar;

import android.view.View;

import com.app.kkcarApp;
import com.bean.BuyCarBean;
import com.calvabex.hello.R;
import com.util.ScrollUtils;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;

class BuyCarSubmitListener implements View.OnClickListener {
    final BuyCarAty activity;

    BuyCarSubmitListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String carType = activity.carType.getText().toString();
        final String carBrand = activity.carBrand.getText().toString();
        final String carMoney = activity.carMoney.getText().toString();
        String nameText = activity.name.getText().toString();
        String countryText = activity.country.getText().toString();
        String cardIdText = activity.cardId.getText().toString();
        String emailText = activity.email.getText().toString();
        String addressText = activity.address.getText().toString();
        String oldAddressText = activity.oldAddress.getText().toString();
        String companyText = activity.company.getText().toString();
        String companyAddressText = activity.companyAddress.getText().toString();
        String positionText = activity.position.getText().toString();
        String yearText = activity.year.getText().toString();
        String telText = activity.tel.getText().toString();
        String phoneText = activity.phone.getText().toString();
        String carColorText = activity.carColor.getText().toString();

        // Stops at the first empty field, so one tap flags at most one field. Its hint stays red
        // until a text watcher resets it on the next edit.
        for (int i = 0; i < activity.editTexts.size(); i++) {
            String str = activity.editTexts.get(i).getText().toString();
            if (StringUtils.isEmpty(str)) {
                activity.editTexts.get(i).setHintTextColor(activity.getResources().getColor( R.color.color_red));
                ScrollUtils.scrollToView(activity.scrollView, activity.editTexts.get(i));
                return;
            }
        }

        // A format failure turns the entered text red rather than the hint, and shows a toast as
        // well as scrolling.
        if (!StringUtils.isPhone(phoneText)) {
            ToastUtils.showToast("请输入正确的电话");
            activity.phone.setTextColor(activity.getResources().getColor(R.color.color_red));
            ScrollUtils.scrollToView(activity.scrollView, activity.phone);
            return;
        }

        if (!StringUtils.isEmail(emailText)) {
            ToastUtils.showToast("请输入正确的邮箱");
            activity.email.setTextColor(activity.getResources().getColor(R.color.color_red));
            ScrollUtils.scrollToView(activity.scrollView, activity.email);
            return;
        }
        // StringUtils.isIdCard declares ParseException. If it is thrown, the stack trace is
        // printed and nothing is sent.
        try {
            boolean isCardId = StringUtils.isIdCard(cardIdText);
            if (!isCardId) {
                ToastUtils.showToast("请输入正确的身份证号码");
                activity.cardId.setTextColor(activity.getResources().getColor(R.color.color_red));
                ScrollUtils.scrollToView(activity.scrollView, activity.cardId);
                return;
            }

            // A new bean is made on each tap that passes validation, replacing the one from any
            // earlier tap. The sex, option, marriage and school values come from activity fields
            // set by the selection listeners.
            activity.bean = new BuyCarBean();
            activity.bean.setCarColor(carColorText);
            activity.bean.setSex(activity.selectedIndex);
            activity.bean.setBirthday(activity.birthdayView.getText().toString());
            activity.bean.setSelectedOption(activity.selectedOption);
            activity.bean.setMarried(activity.marriedText);
            activity.bean.setMiddleSchool(activity.middleSchoolText);

            activity.bean.setCarType(carType);
            activity.bean.setCarBrand(carBrand);
            activity.bean.setCarMoney(carMoney);
            activity.bean.setCountry(countryText);
            activity.bean.setCardId(cardIdText);
            activity.bean.setEmail(emailText);
            activity.bean.setAddress(addressText);
            activity.bean.setOldAddress(oldAddressText);
            activity.bean.setCompany(companyText);
            activity.bean.setCompanyAddress(companyAddressText);
            activity.bean.setPosition(positionText);
            activity.bean.setYear(yearText);
            activity.bean.setTel(telText);
            activity.bean.setPhone(phoneText);
            activity.bean.setName(nameText);
            // The endpoint is the base URL string resource joined with the identity-check path
            // resource.
            String url3 = activity.getString(R.string.base_urlnew)
                    + activity.getString(R.string.is_idcard_url);

            StringCallback callback = new IdCardCheckCallback(this);


            // The request carries the app token and the card number read back from the bean; the
            // tag ties the request to this listener.
            OkHttpUtils
                    .post()
                    .url(url3)
                    .tag(this)
                    .addParams("token", kkcarApp.getToken())
                    .addParams("idcard", activity.bean.getCardId())
                    .build()
                    .execute(callback);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
