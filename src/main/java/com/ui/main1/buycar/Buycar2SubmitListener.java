/*
 * Validates the BuyCarAty2 form and, with no network call, adds its values to the activity's bean
 * before opening BuyCarAty3 with it. Checks run in order: non-empty fields, phone format, a phone
 * different from the bean's phone, email format, then a valid card number different from the
 * bean's card id. The first failure marks its field, scrolls to it and returns.
 */
package com.ui.main1.buycar;

import android.os.Bundle;
import android.view.View;

import com.calvabex.hello.R;
import com.util.ScrollUtils;
import com.util.StringUtils;
import com.util.ToastUtils;

import java.text.ParseException;

class Buycar2SubmitListener implements View.OnClickListener {
    final BuyCarAty2 activity;

    Buycar2SubmitListener(BuyCarAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Emptiness is checked before any value is read. Only the first empty field is flagged, by
        // turning its hint red.
        for (int i = 0; i < activity.editTexts.size(); i++) {
            String str = activity.editTexts.get(i).getText().toString();
            if (StringUtils.isEmpty(str)) {
                activity.editTexts.get(i).setHintTextColor(activity.getResources().getColor(R.color.color_red));
                ScrollUtils.scrollToView(activity.scrollView, activity.editTexts.get(i));
                return;
            }
        }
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

        if (false == StringUtils.isPhone(phoneText)) {
            ToastUtils.showToast("请输入正确的电话");
            activity.phone.setTextColor(activity.getResources().getColor(R.color.color_red));
            ScrollUtils.scrollToView(activity.scrollView, activity.phone);
            return;
        }
        // The bean already holds a phone number, read with getPhone, and entering that same number
        // is refused.
        if (phoneText.equals(activity.bean.getPhone())) {
            ToastUtils.showToast("请勿填入重复号码");
            activity.phone.setTextColor(activity.getResources().getColor(R.color.color_red));
            ScrollUtils.scrollToView(activity.scrollView, activity.phone);
            return;
        }

        if (false == StringUtils.isEmail(emailText)) {
            ToastUtils.showToast("请输入正确的邮箱");
            activity.email.setTextColor(activity.getResources().getColor(R.color.color_red));
            ScrollUtils.scrollToView(activity.scrollView, activity.email);
            return;
        }

        // isIdCard declares ParseException. When it is thrown, the trace is printed and the next
        // screen is not opened.
        try {
            boolean isCardId = StringUtils.isIdCard(cardIdText);
            // One message covers both an invalid number and one equal to the card id already in
            // the bean, such as the number the earlier screen stored with setCardId.
            if (false == isCardId || cardIdText.equals(activity.bean.getCardId())) {
                ToastUtils.showToast("请检查输入的身份证号码是否正确，是否重复");
                activity.cardId.setTextColor(activity.getResources().getColor(R.color.color_red));
                ScrollUtils.scrollToView(activity.scrollView, activity.cardId);
                return;
            }

            // These values are set through setters such as setNameText and setCardNumber. Those
            // are different setters from the setName and setCardId calls made by
            // BuyCarSubmitListener.
            activity.bean.setMiddleSchoolText(activity.middleSchoolText);
            activity.bean.setCountryText(countryText);
            activity.bean.setCardNumber(cardIdText);
            activity.bean.setEmailAddress(emailText);
            activity.bean.setAddressText(addressText);
            activity.bean.setOldAddressText(oldAddressText);
            activity.bean.setCompanyName(companyText);
            activity.bean.setCompanyAddressText(companyAddressText);
            activity.bean.setPositionText(positionText);
            activity.bean.setYearText(yearText);
            activity.bean.setTelText(telText);
            activity.bean.setPhoneText(phoneText);
            activity.bean.setNameText(nameText);
            activity.bean.setBirthdayText(activity.birthdayView.getText().toString());
            // The updated bean travels to BuyCarAty3 in a Bundle under the key bean, the same key
            // IdCardCheckCallback uses.
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", activity.bean);
            activity.openActivity(BuyCarAty3.class, bundle);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
