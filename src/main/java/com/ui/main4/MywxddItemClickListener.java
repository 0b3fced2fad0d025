/*
 * Opens MywxdeAty2 for the tapped list entry, passing its order number under the key "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class MywxddItemClickListener implements AdapterView.OnItemClickListener {
	
	final MywxddListListener parent;

	MywxddItemClickListener(MywxddListListener parent)
	{
		this.parent=parent;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		long id= arg0.getItemIdAtPosition(arg2);//得到当前选择项的ID标识   id的值为指向第几个数组的int
		// The item id is cast to int and used as an index into activity.items, so this relies on
		// the adapter returning the row position as the id.
		String ddh=parent.activity.items.get((int) id).getDdh();
		
		Bundle data=new Bundle();
		data.putString("id", ddh);
		parent.activity.openActivity(MywxdeAty2.class, data);
	}

}
