/*
 * Appends a page of other goods, requested by LoadMoreTouchListener, to the detail activity's
 * items. It then resizes the list so every row shows inside the ScrollView. A status other than 1
 * only shows msg. After parsing, the progress dialog and progressBar are hidden whether or not it
 * succeeded, and the same happens on a network error.
 */
package com.ui.shoping2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.bean.ShoplistsubBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取其他商品的回调
 */
class OtherGoodsCallback extends StringCallback {
    final LoadMoreTouchListener owner;

    OtherGoodsCallback(LoadMoreTouchListener owner) {
        this.owner = owner;
    }

    public void parseOtherGoods(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            if (status != 1) {
                ToastUtils.showToast(jsonObject.getString("msg"));
            } else {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // An empty page leaves items unchanged, but the adapter is still refreshed and the
                // list resized.
                if (jsonObject.getJSONArray("othergoodslist").length() > 0) {
                    List<ShoplistsubBean> shoplist = gson.fromJson(jsonObject.getString("othergoodslist"), new OtherGoodsTypeToken(this).getType());
                    owner.owner.items.addAll(shoplist);
                }

                owner.owner.adapter.notifyDataSetChanged();
                // 重新计算列表高度，使其在ScrollView中完整显示
                ListAdapter listAdapter = owner.owner.listView.getAdapter();
                int listViewHeight = 0;
                for (int index = 0; index < listAdapter.getCount(); index++) {
                    View listItem = listAdapter.getView(index, null, owner.owner.listView);
                    // Both specs are UNSPECIFIED with size 0, so each freshly inflated row reports
                    // its natural height.
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // Each row's height is added together with one divider.
                    listViewHeight += listItem.getMeasuredHeight() + owner.owner.listView.getDividerHeight();
                }
                ViewGroup.LayoutParams listViewLayoutParams = owner.owner.listView.getLayoutParams();
                int dividerHeight = owner.owner.listView.getDividerHeight();
                // Count+1 dividers are added again on top of the per-row dividers, plus 5 px. For
                // example, 2 rows of 100 px with a 1 px divider give 202 + 3 + 5 = 210.
                listViewLayoutParams.height = listViewHeight + (dividerHeight * (listAdapter.getCount() + 1));
                listViewLayoutParams.height += 5;
                owner.owner.listView.setLayoutParams(listViewLayoutParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // 内存不足时忽略
        }
        // These calls sit outside the try, so they run after success and after either caught error
        // alike.
        owner.owner.dismissProgress();
        owner.owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        owner.owner.dismissProgress();
        owner.owner.progressBar.setVisibility(View.GONE);
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseOtherGoods(response, id);
    }
}
