/*
 * Parses a damage list response into ShopItem beans on Tab_c, clearing the old list first when
 * asked, then rebuilds the list adapter. On status 1 the empty-state text is hidden. Other
 * statuses show the server's msg, and any exception shows a parse error toast. The pull-to-refresh
 * indicator is stopped after every response and on network error.
 */
package com.ui;

import android.view.View;

import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

class DamageListCallback extends StringCallback {
    /**
     * True replaces the list, false appends to it; being boxed, a null throws on unboxing and ends
     * as a parse error toast.
     */
    private final Boolean clearFlag;
    final Tab_c tab;

    DamageListCallback(Tab_c tab, Boolean clearFlag) {
        this.tab = tab;
        this.clearFlag = clearFlag;
    }

    public void parseDamageList(String response, int id) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                tab.rootView.findViewById(R.id.tab_c_text).setVisibility(View.GONE);
                if (clearFlag) {
                    tab.beanList.clear();
                }
                JSONArray array = jsonObject.getJSONArray("damageinfo");
                for (int i = 0; i < array.length(); i++) {
                    ShopItem bean = new ShopItem();
                    JSONObject object = array.getJSONObject(i);
                    bean.setDamageId(object.getString("damageid"));
                    bean.setCarName(object.getString("carname"));
                    bean.setCarId(object.getString("carid"));
                    bean.setNum(object.getString("num"));
                    bean.setDamageTime(object.getString("cardamagetime"));
                    bean.setStatus(object.getString("status"));
                    tab.beanList.add(bean);
                }
                // A new adapter is built each time over the shared beanList, so when appending,
                // earlier items stay visible.
                TabCListAdapter adapter = new TabCListAdapter(tab, tab
                        .getActivity(), tab.beanList);
                tab.listView.getRefreshableView().setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            ToastUtils.showToastRes(R.string.parser_error);
        }
        // Runs whether parsing succeeded or not, so the refresh indicator always stops after a
        // response.
        tab.listView.onRefreshComplete();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        tab.listView.onRefreshComplete();
    }

    @Override
    public void onResponse(String response, int id) {
        parseDamageList(response, id);
    }
}
