/*
 * Fills the wash card details screen from the server reply. On status 1 it stores buystatus in
 * emptyText2, the card id in emptyText1 and the price in amount for the buy flow. It then sizes
 * and loads the card image and shows the name, the price and the HTML description. Finally it
 * either marks the card as bought and shows its end date, or hides the end date. Other statuses
 * show the server message, and network errors hide progress and show a network-error toast.
 */
package com.ui.main2;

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

class CardDetailsResponseCallback extends StringCallback {

    final CleaningCardDetailsAty cardDetailsAty;

    CardDetailsResponseCallback(CleaningCardDetailsAty aty) {
        this.cardDetailsAty = aty;
    }

    public void parseCardDetails(String response, int id) {
        // Progress is hidden before parsing, so it clears even if the reply is not valid JSON.
        cardDetailsAty.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            Log.e("info", "洗车卡洗车——详情_json:" + json);
            if (json.optInt("status") == 1) {
                // This value is stored before the card info is read. BuyCardClickListener compares
                // it with "1" to block a second purchase.
                cardDetailsAty.emptyText2 = json.getString("buystatus");
                JSONObject cardInfo = json.getJSONObject("cardinfo");

                int padding = 10;
                // 10 px margin on each side, so a 1080 px screen gives 1060 px. The height wraps
                // the content, capped at a square.
                int imageWidth = cardDetailsAty.screenWidth - padding * 2;
                ViewGroup.LayoutParams imageParams = cardDetailsAty.picView.getLayoutParams();
                imageParams.width = imageWidth;
                imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cardDetailsAty.picView.setLayoutParams(imageParams);
                cardDetailsAty.picView.setMaxWidth(imageWidth);
                cardDetailsAty.picView.setMaxHeight(imageWidth);

                // Image paths in the reply are relative, so each one gets the base URL in front.
                String cardImageUrl = cardDetailsAty.getString(R.string.base_urlnew) + cardInfo.getString("img");
                ImageLoader.loadImage(cardImageUrl, cardDetailsAty, cardDetailsAty.picView);

                cardDetailsAty.emptyText1 = cardInfo.getString("id");
                cardDetailsAty.nameView.setText(cardInfo.getString("name"));
                cardDetailsAty.priceView.setText("￥" + cardInfo.getString("price"));
                // amount keeps the bare price string while the view shows it with a ￥ prefix, so a
                // price of 99 shows as ￥99.
                cardDetailsAty.amount = cardInfo.getString("price");
                // With a null base URL, the HTML note is loaded without a site to resolve relative
                // links against.
                cardDetailsAty.detailWeb.loadDataWithBaseURL(null,
                    cardInfo.getString("note"), "text/html", "utf-8", null);

                // A buystatus of "1" greys the buy button, labels it as bought and shows the end
                // date; any other value hides the end date row.
                if (cardDetailsAty.emptyText2.equals("1")) {
                    cardDetailsAty.buyButton.setBackgroundResource(R.drawable.button_graybackground);
                    cardDetailsAty.buyButton.setText("已购买");
                    cardDetailsAty.endTimeView.setText("截止使用日期：" + cardInfo.getString("endtime"));
                } else {
                    cardDetailsAty.endTimeView.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        cardDetailsAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseCardDetails(response, id);
    }
}
