/*
 * Positive button of the delete-address dialog. It closes the dialog, shows progress and queues a
 * Volley POST that deletes the given address, passing the row index on to the response listener.
 */
package com.ui.main2;

import com.android.volley.Request;
import android.content.DialogInterface;

import com.bean.ShopItem;
import com.calvabex.hello.R;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener
{
	DeleteConfirmListener(DeleteMenuItemClickListener owner, int index, ShopItem address)
	{
		this.owner = owner;
		this.index = index;
		this.address = address;
	}

	final DeleteMenuItemClickListener owner;
	/**
	 * Row position at the time the menu was clicked, used to remove that same row after a
	 * successful delete.
	 */
	private final int index;
	private final ShopItem address;

	@Override
	public void onClick(DialogInterface dlg, int which)
	{
		// Dismissed before the request starts, so only the progress dialog stays on screen.
		dlg.dismiss();
		owner.activity.showProgress();
		String url = owner.activity.getString(R.string.base_urlnew)
				+ owner.activity.getString(R.string.addade_url);
		DeleteRequest request = new DeleteRequest(this, Request.Method.POST, url,
				new DeleteResponseListener(this, index), owner.activity.createErrorListener(),
				address);
		owner.activity.addRequest(request);
	}
}
