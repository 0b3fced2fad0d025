/*
 * Switches the top-right button between selection mode and delete. Turning selection on sets
 * editMode false, clears earlier picks and resets the adapter so every row is redrawn with a
 * checkbox. Turning it off sets editMode true. If any id is checked it shows a confirm dialog
 * whose OK runs the batch delete; otherwise the rows are just redrawn without checkboxes.
 */
package com.ui.mycoll;

import android.view.View;

import com.util.DialogUtils;

class EditToggleListener implements View.OnClickListener {
    final MycollAty activity;

    EditToggleListener(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no items loaded the tap does nothing.
        if (activity.items.size() > 0) {
            if (activity.editMode) {
                activity.editMode = false;
                activity.batchButton.setText("完成");
                activity.selectedIds.clear();
                activity.adapter.notifyDataSetChanged();
                activity.listView.setAdapter(activity.adapter);
                activity.listView.setOnItemClickListener(new EditItemClickListener(EditToggleListener.this));
                activity.adapter.notifyDataSetChanged();
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.editMode = true;
                activity.batchButton.setText("批量删除");
                // The dialog is built on every switch but shown only when selectedIds is
                // non-empty.
                activity.dialog = DialogUtils
                        .showConfirmDialog(activity, "温馨提示", "是否删除？",
                                "确定", new BatchDeleteConfirmListener(EditToggleListener.this));
                if (activity.selectedIds.size() > 0) {
                    activity.dialog.show();
                } else {
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.setAdapter(activity.adapter);
                }
            }
        }
    }
}
