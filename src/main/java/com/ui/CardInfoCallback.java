/*
 * Applies the card detail response to Tab_B22. On status 1 it records the purchase flag, card id
 * and price on the tab and renders the HTML note in a web view. It sizes and loads the picture and
 * sets the buy button and end-date label by the flag. Other statuses show the server's msg. The
 * progress indicator is hidden on success and on network error. BuyClickListener and PayRequest
 * later read the fields set here.
 */
package com.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.calvabex.hello.R;
import com.util.ImageLoader;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CardInfoCallback extends StringCallback {
    final Tab_B22 tab;

    CardInfoCallback(Tab_B22 tab) {
        this.tab = tab;
    }

    public void loadCardInfo(String response, int id) {
        tab.dismissProgress();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            Log.e("info", jsonObject + "");
            if (jsonObject.optInt("status") == 1) {
                // buystatus "1" greys the button below and makes BuyClickListener refuse to open
                // payment.
                tab.unusedText = jsonObject.getString("buystatus");
                JSONObject info = jsonObject.getJSONObject("cardinfo");
                tab.detailWebView.loadDataWithBaseURL(null, info.getString("note"), "text/html", "utf-8", null);
                tab.detailWebView.setFocusable(false);
                // Picture width is the screen width minus 20, e.g. 1080 gives 1060, with height
                // capped to the same value.
                int imageWitdh = tab.screenWidth - 20;
                ViewGroup.LayoutParams para = tab.picView.getLayoutParams();
                para.width = imageWitdh;
                para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tab.picView.setLayoutParams(para);
                tab.picView.setMaxWidth(imageWitdh);
                tab.picView.setMaxHeight(imageWitdh * 1);
                String url = tab.getString(R.string.base_urlnew)
                        + info.getString("img");
                ImageLoader.loadImage(url, tab.getActivity(), tab.picView);
                // The card id goes into emptyText, which PayRequest sends as its id parameter.
                tab.emptyText = info.getString("id");
                tab.cleaningCardNameView.setText(info.getString("name"));
                tab.priceView.setText("" + info.getString("price"));
                // The raw price string is kept for the later pay call.
                tab.amount = info.getString("price");
                if (tab.unusedText.equals("1")) {
                    tab.buyButton.setBackgroundResource(R.drawable.button_graybackground);
                    tab.buyButton.setText("");
                    tab.endTimeView.setText("\u622a\u6b62\u4f7f\u7528\u65e5\u671f\uff1a"
                            + info.getString("endtime"));
                } else {
                    tab.endTimeView.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A missing key or a malformed body only logs, and fields set before the failure stay
            // changed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        tab.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        loadCardInfo(response, id);
    }
}
