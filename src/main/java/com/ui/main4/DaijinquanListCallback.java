/*
 * Parses the coupon-list response for the coupon screen. It rebuilds the activity's shared coupons
 * list from the server's dailist array and keeps only the entries that belong to the selected tab.
 * The success, server-error and network-error paths all end the pull-to-refresh, hide the progress
 * dialog and ask the adapter to redraw. A status other than 1 shows the server message and leaves
 * the list as it was. A status of 1 clears the list first, so an empty dailist leaves the screen
 * empty.
 */
package com.ui.main4;

import android.util.Log;

import com.bean.DaijinquanBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DaijinquanListCallback extends StringCallback {
    final MyDaijinquanAty daijinquanAty;

    DaijinquanListCallback(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void parseListResponse(final String s, final int n) {
        // Refresh and progress are stopped before parsing, so a malformed body, caught below,
        // still ends them.
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            Log.e("info", "个人中心——代金券列表" + jsonObject);
            if (jsonObject.optInt("status") == 1) {
                this.daijinquanAty.coupons.clear();
                // getJSONArray throws if dailist is absent. The coupons have already been cleared
                // by then, so in that case the screen ends up empty.
                final JSONArray jsonArray = jsonObject.getJSONArray("dailist");
                if (jsonArray.length() > 0) {
                    final List<DaijinquanBean> list = new ArrayList<DaijinquanBean>();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final DaijinquanBean daijinquanBean = new DaijinquanBean();
                        final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        daijinquanBean.setId(jsonObject2.getString("id"));
                        daijinquanBean.setName(jsonObject2.getString("name"));
                        daijinquanBean.setEndtime(jsonObject2.getString("endtime"));
                        daijinquanBean.setPrice(jsonObject2.getString("price"));
                        daijinquanBean.setType(jsonObject2.getString("type"));
                        daijinquanBean.setImg(jsonObject2.getString("img"));
                        daijinquanBean.setDaistatus(jsonObject2.getString("daistatus"));
                        // A daistatus of 0 gets rule "00". Any other status copies the server's
                        // ustatus field into rule, which the tab-1 filter below compares with "1".
                        if (jsonObject2.getString("daistatus").equals("0")) {
                            daijinquanBean.setRule("00");
                        } else {
                            daijinquanBean.setRule(jsonObject2.getString("ustatus"));
                        }
                        list.add(daijinquanBean);
                    }
                    // keep the coupons of the current tab; tab 1 also needs rule "1"
                    final List<DaijinquanBean> list2 = new ArrayList<DaijinquanBean>();
                    // Example: with pageNo 1, an entry with daistatus "1" and ustatus "1" is kept,
                    // while one with daistatus "1" and ustatus "0" is dropped. With pageNo 0,
                    // every entry whose daistatus is "0" is kept whatever its rule.
                    for (int j = 0; j < list.size(); ++j) {
                        final String daistatus = list.get(j).getDaistatus();
                        final String pageNo = String.valueOf(this.daijinquanAty.pageNo);
                        if (this.daijinquanAty.pageNo == 1) {
                            if (daistatus.equals(pageNo) && list.get(j).getRule().equals("1")) {
                                list2.add(list.get(j));
                            }
                        } else if (daistatus.equals(pageNo)) {
                            list2.add(list.get(j));
                        }
                    }
                    this.daijinquanAty.coupons.addAll(list2);
                }
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // This also runs when parsing throws, so the view always matches whatever the coupons list
        // holds at this point.
        this.daijinquanAty.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // Network failures log the exception and redraw the list unchanged before telling the
        // user.
        Log.e("error", ex.toString());
        this.daijinquanAty.adapter.notifyDataSetChanged();
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(final String s, final int n) {
        this.parseListResponse(s, n);
    }
}
