/*
 * Handles the delete reply. On status 1 it removes the address at the stored index and binds a new
 * adapter; otherwise it shows a failure toast.
 */
package com.ui.main2;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;
import com.util.ToastUtils;

class DeleteResponseListener implements Listener<String>{
	final DeleteConfirmListener owner;
	private final int index;
	DeleteResponseListener(DeleteConfirmListener owner, int index){
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onResponse(String response)
	{
		// Runs before parsing, so the progress dialog also closes on a malformed reply.
		owner.owner.activity.dismissProgress();
		try
		{
			JSONObject object = new JSONObject(response);
			int status = object.optInt("status");
			if (status == 1)
			{
				ToastUtils.showToast("删除成功");
				// Assumes index still points at the deleted address, because remove(int) throws if
				// it is out of range.
				owner.owner.activity.addresses.remove(index);
				
				// A new adapter over the same list replaces the old one, and this listener is
				// passed in as the adapter's owner.
				owner.owner.activity.adapter = new AddressAdapter(this, owner.owner.activity, 
						owner.owner.activity.addresses);
				owner.owner.activity.listView.setAdapter(owner.owner.activity.adapter);
				owner.owner.activity.adapter.notifyDataSetChanged();
			}
			else
			{
				ToastUtils.showToast("删除失败");
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
