/*
 * Handles the comment response for Vipdetail. On status 1, each element of info becomes a
 * CommentBean appended to detail.comments, a new VipdetailAdapter is set on the comment ListView,
 * and the ListView's height is fixed to the sum of its rows. Any other status shows the server's
 * msg as a toast. Both onError and the end of parseComments call dismissProgress and hide the
 * progress bar.
 */
package com.ui.vippush2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.bean.CommentBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VipdetailCallback extends StringCallback {
    final Vipdetail detail;

    VipdetailCallback(Vipdetail detail) {
        this.detail = detail;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg2) {
        detail.dismissProgress();
        detail.progressBar.setVisibility(View.GONE);
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        parseComments(arg0, arg1);
    }

    public void parseComments(String result, int count) {
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.optInt("status") == 1) {
                JSONArray dataArray = obj.getJSONArray("info");
                // Every element must carry all twelve keys. getString throws JSONException on a
                // missing one, which ends the loop with the earlier beans already added and the
                // adapter not rebuilt.
                for (int i = 0; i < dataArray.length(); i++) {

                    CommentBean bean = new CommentBean();
                    bean.setAddtime(dataArray.getJSONObject(i).getString("addtime"));
                    bean.setDdh(dataArray.getJSONObject(i).getString("ddh"));
                    bean.setId(dataArray.getJSONObject(i).getString("id"));
                    bean.setNickname(dataArray.getJSONObject(i).getString("nickname"));
                    bean.setNote(dataArray.getJSONObject(i).getString("note"));
                    bean.setPics(dataArray.getJSONObject(i).getString("pics"));
                    bean.setScore(dataArray.getJSONObject(i).getString("score"));
                    bean.setSellername(dataArray.getJSONObject(i).getString("sellername"));
                    bean.setShopuserid(dataArray.getJSONObject(i).getString("shopuserid"));
                    bean.setTimestamp(dataArray.getJSONObject(i).getString("timestamp"));
                    bean.setType(dataArray.getJSONObject(i).getString("type"));
                    bean.setUserid(dataArray.getJSONObject(i).getString("userid"));
                    detail.comments.add(bean);
                }
                // The adapter is rebuilt on every successful response, but it wraps the same
                // growing comments list.
                detail.commentAdapter = new VipdetailAdapter(this, detail, detail.comments);

                detail.commentList.setAdapter(detail.commentAdapter);

                detail.commentAdapter.notifyDataSetChanged();

                // size the list to its full content height
                ListAdapter listAdapter = detail.commentList.getAdapter();
                int totalHeight = 0;
                // Each row is inflated with no recycled view and measured with UNSPECIFIED specs,
                // which gives its natural height.
                for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                    View listItem = listAdapter.getView(i, null, detail.commentList);
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    totalHeight += listItem.getMeasuredHeight() + detail.commentList.getDividerHeight();

                }
                ViewGroup.LayoutParams params = detail.commentList.getLayoutParams();
                // Dividers are counted again here on top of the per-row ones. Example: 3 rows of
                // 100 px with 2 px dividers give 306, plus 2 × 4 = 8 for 314, then 319 after the 5
                // px below.
                params.height = totalHeight
                        + (detail.commentList.getDividerHeight() * (listAdapter.getCount() + 1));
                params.height += 5;// without this the listview is a little short
                detail.commentList.setLayoutParams(params);

            } else {
                // getString throws if msg is missing; that is caught below, and the progress is
                // still hidden.
                ToastUtils.showToast(obj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {

        }
        // Reached after success, after a status other than 1, and after either caught error, so
        // all of these end with the progress hidden.
        detail.dismissProgress();
        detail.progressBar.setVisibility(View.GONE);
    }

}
