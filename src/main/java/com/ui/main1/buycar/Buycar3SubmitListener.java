/*
 * Validates the BuyCarAty3 form and posts the household, debt, loan and car values as a
 * BuyCarRequest queued through the activity. BuycarSubmitResponseListener handles the reply, and
 * the activity's error listener handles failures.
 */
package com.ui.main1.buycar;

import android.view.View;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.calvabex.hello.R;
import com.util.ScrollUtils;
import com.util.StringUtils;
import com.util.ToastUtils;

class Buycar3SubmitListener implements View.OnClickListener {
    final BuyCarAty3 activity;

    Buycar3SubmitListener(BuyCarAty3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first empty field in editTexts gets a red hint and is scrolled to, and nothing else
        // is checked.
        for (int i = 0; i < activity.editTexts.size(); i++) {
            String str = activity.editTexts.get(i).getText().toString();
            if (StringUtils.isEmpty(str)) {
                activity.editTexts.get(i).setHintTextColor(activity.getResources().getColor(R.color.color_red));
                ScrollUtils.scrollToView(activity.scrollView, activity.editTexts.get(i));
                return;
            }
        }
        String spouse = activity.spouseInput.getText().toString();
        String spouse_company = activity.spouseCompanyInput.getText().toString() + "";
        String household = activity.householdInput.getText().toString();
        String household_wife = activity.householdWifeInput.getText().toString();
        String debt = activity.debtInput.getText().toString();

        String loan_years = activity.loanYearsInput.getText().toString();
        String car = activity.carInput.getText().toString();
        String car_brand = activity.carBrandInput.getText().toString();
        String price = activity.priceInput.getText().toString();
        String years = activity.yearsInput.getText().toString();

        // A second check on five of the values shows one toast for all of them. Unlike the loop,
        // it neither scrolls nor marks a field.
        if (StringUtils.isEmpty(spouse) || StringUtils.isEmpty(household) || StringUtils.isEmpty(household_wife) || StringUtils.isEmpty(debt) || StringUtils.isEmpty(loan_years)) {
            ToastUtils.showToast("家庭收支情况和现有住房及社保请填写完整");
            return;
        }
        // Progress is shown before the request is queued; BuycarSubmitResponseListener dismisses
        // it when a reply arrives.
        activity.showProgress();
        String url_buycar = activity.getString(R.string.base_urlnew)
                + activity.getString(R.string.buycar_url);


        Listener<String> listener = new BuycarSubmitResponseListener(this);

        // The arguments follow the request constructor's order, which differs from the order the
        // values were read in. This listener is passed as the first argument.
        BuyCarRequest request = new BuyCarRequest(this, Method.POST, url_buycar, listener
                , activity.createErrorListener(), loan_years,
                years, price, car_brand, car, debt, spouse, spouse_company, household, household_wife);
        activity.addRequest(request);
    }
}
