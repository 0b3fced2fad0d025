/*
 * Handles the news list reply requested by loadNews. On status 1 it first resets the activity's
 * lists if this is a refresh, then appends one ShopItem and one logo string per entry of the info
 * array. It then records the last id and installs a new NewsAdapter backed by newsList. Other
 * statuses show the server message. Whether parsing succeeds or throws a JSONException, the
 * refresh indicator and the progress display are closed afterwards.
 */
package com.ui.new2;


import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewsListCallback extends StringCallback {
    final NewsAty2 activity;
    /**
     * True for a pull-down reload, false for appending the next page.
     */
    private final Boolean isRefresh;

    NewsListCallback(NewsAty2 activity, Boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    public void parseNews(String response, int i) {
        JSONObject json;
        try {
            json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                if (isRefresh) {
                    activity.picUrls.clear();
                    activity.newsList = new ArrayList<ShopItem>();
                }
                // Item count before appending, used below to scroll back near where the old list
                // ended.
                int page = activity.newsList.size();
                JSONArray info = json.getJSONArray("info");
                for (int j = 0; j < info.length(); j++) {
                    ShopItem shopItem= new ShopItem();
                   
                    shopItem.setId(info.getJSONObject(j).getString("id"));
                    shopItem.setTitle(info.getJSONObject(j).getString("title"));
                    shopItem.setNote(info.getJSONObject(j).getString("note"));
                    // Logo strings go into picUrls in the same loop as the items, so the adapter
                    // finds each item's icon at the same index.
                    activity.picUrls.add(info.getJSONObject(j).getString("logo"));                        
                    shopItem.setCreateTime(info.getJSONObject(j).getString("createtime"));
                    shopItem.setStick(info.getJSONObject(j).getString("stick"));
                    activity.newsList.add(shopItem);
                }
                if (!activity.newsList.isEmpty()) {
                    activity.lastId = activity.newsList.get(activity.newsList.size() - 1).getId();
                }
                kkcarApp.getInstance().onDataLoaded();
                int sh = activity.refreshList.getRefreshableView()
                        .getSelectedItemPosition();
                BaseListAdapter adapter;
                adapter = new NewsAdapter(this, activity,
                        activity.newsList);
                activity.refreshList.getRefreshableView().setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Places the row four above the previous end, 40 pixels from the top. For example,
                // after 15 old items row 11 is shown, which keeps the reader near the new items.
                activity.refreshList.getRefreshableView().setSelectionFromTop(page - 4, 40);

            } else {
                ToastUtils.showToast(json.getString("msg"));	                        
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        activity.refreshList.onRefreshComplete();
        activity.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int i) {
    	activity.refreshList.onRefreshComplete();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int i) {

        parseNews(response, i);
    }
}
