/*
 * Handles a response holding comments for the detail screen: each entry of the info array becomes
 * a CommentBean appended to detail.commentsList, the list gets a new VipdetailAdapter, and the
 * ListView is given a fixed height that fits all its rows. Network errors and non-1 statuses show
 * a toast, and the progress indicators are hidden afterwards.
 */
package com.ui.cleaningcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.zhy.http.okhttp.callback.StringCallback;
import com.bean.CommentBean;
import com.util.ToastUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentListCallback extends StringCallback {
    final Vipdetail detail;

    CommentListCallback(Vipdetail vipdetail) {
        detail = vipdetail;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        detail.dismissProgress();
        detail.progressBar.setVisibility(View.GONE);
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    public void parseResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when status is missing or not a number, which falls through to the
            // msg toast.
            if (jsonObject.optInt("status") == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("info");
                // Beans are added to the existing list without clearing it, so earlier comments
                // stay ahead of these.
                for (int i = 0; i < jsonArray.length(); i++) {
                    CommentBean bean = new CommentBean();
                    // Each getString throws JSONException on a missing key; that abandons the rest
                    // of the array and the adapter update, but beans already added stay in the
                    // list.
                    bean.setAddTime(jsonArray.getJSONObject(i).getString(
                            "addtime"));
                    bean.setOrderNo(jsonArray.getJSONObject(i).getString("ddh"));
                    bean.setId(jsonArray.getJSONObject(i).getString("id"));
                    bean.setNickname(jsonArray.getJSONObject(i).getString(
                            "nickname"));
                    bean.setNote(jsonArray.getJSONObject(i).getString("note"));
                    bean.setPics(jsonArray.getJSONObject(i).getString("pics"));
                    bean.setScore(jsonArray.getJSONObject(i).getString("score"));
                    bean.setSellerName(jsonArray.getJSONObject(i).getString(
                            "sellername"));
                    bean.setShopUserId(jsonArray.getJSONObject(i).getString(
                            "shopuserid"));
                    bean.setTimestamp(jsonArray.getJSONObject(i).getString(
                            "timestamp"));
                    bean.setType(jsonArray.getJSONObject(i).getString("type"));
                    bean.setUserId(jsonArray.getJSONObject(i).getString("userid"));
                    detail.commentsList.add(bean);
                }
                // The adapter is rebuilt over the whole list each time, not only over the new
                // entries.
                detail.commentAdapter = new VipdetailAdapter(this,
                        detail, detail.commentsList);
                detail.commentList.setAdapter(detail.commentAdapter);
                detail.commentAdapter.notifyDataSetChanged();
                ListAdapter listAdapter = detail.commentList.getAdapter();
                int height = 0;

                // Rows are measured one by one because the list height is set by hand below; an
                // unspecified measure gives each row its natural height, and one divider height is
                // added per row.
                for (int i = 0; i < listAdapter.getCount(); i++) {
                    View listItem = listAdapter.getView(i, null,
                            detail.commentList);
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                            .makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED));
                    int i1 = listItem.getMeasuredHeight()
                            + detail.commentList
                            .getDividerHeight();
                    height += i1;
                }

                ViewGroup.LayoutParams params = detail.commentList.getLayoutParams();
                int i = detail.commentList.getDividerHeight();
                // With 3 rows of 100 px and 2 px dividers, the loop gives 306, this adds 8, then 5
                // more, for 319.
                params.height = height
                        + i
                        * (listAdapter.getCount() + 1);
                params.height += 5;

                detail.commentList.setLayoutParams(params);

            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        // Runs after success, after a non-1 status, and after a caught JSONException or
        // OutOfMemoryError, so both progress indicators are hidden in those cases.
        detail.dismissProgress();
        detail.progressBar.setVisibility(View.GONE);
    }
}
