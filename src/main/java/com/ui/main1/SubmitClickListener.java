/*
 * Validates QuickAty's selection before moving on to quick2aty. It requires a visible spinner, a
 * real car rather than the "ceshi" add-car entry, and at least one non-empty part or filter field.
 * It then joins the non-empty fields into partsList and passes it with carId in the bundle. Each
 * failed check shows its own toast and leaves the screen unchanged.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

import com.util.StringUtils;
import com.util.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
    final QuickAty activity;

    SubmitClickListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reset on every click so that values from an earlier submit are not appended a second
        // time.
        this.activity.partsList = "";
        // 0 is View.VISIBLE; CarInfoResponseListener makes the spinner visible on a status-1
        // response, so a hidden spinner means no car list has been shown.
        if(this.activity.spinner.getVisibility() == 0) {
            // carId equals "ceshi" while the trailing add-car entry is the spinner's current
            // choice; carId must not be null here.
            if(!this.activity.carId.equals("ceshi")) {
                // All thirteen fields are tested, so the join below appends at least one entry and
                // the trailing-comma trim never runs on an empty string.
                if(!StringUtils.isEmpty(this.activity.damagePart1) || !StringUtils.isEmpty(this.activity.damagePart2) || !StringUtils.isEmpty(this.activity.damagePart3) || !StringUtils.isEmpty(this.activity.damagePart4) || !StringUtils.isEmpty(this.activity.filter5) || !StringUtils.isEmpty(this.activity.filter6) || !StringUtils.isEmpty(this.activity.filter7) || !StringUtils.isEmpty(this.activity.filter8) || !StringUtils.isEmpty(this.activity.filter9) || !StringUtils.isEmpty(this.activity.filter10) || !StringUtils.isEmpty(this.activity.filter11) | !StringUtils.isEmpty(this.activity.filter12) || !StringUtils.isEmpty(this.activity.filter13)) {
                    // Fields are appended in a fixed order, parts 1 to 4 and then filters 5 to 13,
                    // each followed by a comma; for example, damagePart1 "1" and damagePart3 "3"
                    // give "1,3,".
                    if(!StringUtils.isEmpty(this.activity.damagePart1)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.damagePart1).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.damagePart2)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.damagePart2).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.damagePart3)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.damagePart3).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.damagePart4)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.damagePart4).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter5)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter5).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter6)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter6).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter7)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter7).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter8)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter8).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter9)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter9).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter10)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter10).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter11)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter11).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter12)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter12).append(",").toString();
                    }

                    if(!StringUtils.isEmpty(this.activity.filter13)) {
                        this.activity.partsList = new StringBuilder(String.valueOf(this.activity.partsList)).append(this.activity.filter13).append(",").toString();
                    }

                    // Drop the trailing comma
                    this.activity.partsList = this.activity.partsList.substring(0, this.activity.partsList.length() - 1);
                    // The bundle carries the chosen car under "id" and the trimmed list under
                    // "str", for example "1,3".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", this.activity.carId);
                    bundle.putString("str", this.activity.partsList);
                    this.activity.openActivity(quick2aty.class, bundle);
                } else {
                    // Reached when every part and filter field is empty.
                    ToastUtils.showToast("请先选择受损部位");
                }
            } else {
                // Reached when the add-car entry is the selected item.
                ToastUtils.showToast("请先选择车辆");
            }
        } else {
            // Reached when the spinner is not visible, meaning no car list has been loaded.
            ToastUtils.showToast("请先添加车辆");
        }

    }
}
