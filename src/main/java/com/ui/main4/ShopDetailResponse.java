/*
 * Fills the goods detail screen from the "exchangecomm" object of the reply. The title, points
 * price, market price, HTML note and unit price go into the activity's views, the picture loads
 * through the given RequestQueue, and the buy button is wired to ExchangeConfirmClickListener. Any
 * other status shows "msg" as a toast. Progress is dismissed last, after either branch or a parse
 * error.
 */
package com.ui.main4;

import com.calvabex.hello.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.image.ImageLoadTask;
import com.util.ToastUtils;

class ShopDetailResponse implements Response.Listener<String> {
    /**
     * Queue used for the picture load; it is started here once the load is set up.
     */
    private final com.android.volley.RequestQueue callback;
    final MyjfshopdetailAty activity;

    ShopDetailResponse(MyjfshopdetailAty myjfshopdetailaty, com.android.volley.RequestQueue loader)
    {
        activity = myjfshopdetailaty;
        callback = loader;
    }

    @Override
    public void onResponse(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.optInt("status") == 1)
            {
                JSONObject item = jsonobject.getJSONObject("exchangecomm");
                activity.shopName.setText(item.getString("title"));
                activity.shopPrice.setText((new StringBuilder(String.valueOf(item.getString("exchangevalue")))).append("\u79EF\u5206").toString());
                // url receives the points value, the same string shown in shopPrice.
                activity.url = item.getString("exchangevalue");
                // ".00" is appended after the raw "price" string, so a price of "12" shows as
                // 12.00.
                activity.shopStock.setText((new StringBuilder("\u5E02\u573A\u4EF7\u683C:")).append(item.getString("price")).append(".00\u5143").toString());
                // The note is rendered as HTML with no base URL. Its plain-text copy in shopCom
                // is hidden, since 8 is View.GONE.
                activity.webView.loadDataWithBaseURL(null, item.getString("note"), "text/html", "utf-8", null);
                activity.shopCom.setText(item.getString("note"));
                activity.shopCom.setVisibility(8);
                activity.shopCont.setText((new StringBuilder("\u5355\u4EF7\uFF1A")).append(item.getString("exchangevalue")).append("\u79EF\u5206").toString());
                // The picture address is the base URL resource followed by the "pic" path, and a
                // default banner is given to the task.
                ImageLoadTask imageloadtask = new ImageLoadTask((new StringBuilder(String.valueOf(activity.getString(R.string.base_urlnew)))).append(item.getString("pic")).toString(), activity.shopImg, callback, R.drawable.banner_default);
                imageloadtask.load();
                // Starting the queue lets Volley dispatch the requests added to it, such as the
                // picture load.
                callback.start();
                // The button is wired only after a status-1 reply, so a failed load leaves it
                // without this handler.
                activity.buyButton.setOnClickListener(new ExchangeConfirmClickListener(this));
            } else
            {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        // Placed outside the try, so the indicator is hidden even when parsing fails.
        activity.dismissProgress();
    }
}
