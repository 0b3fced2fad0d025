/*
 * Adapts a list of ContentValues rows, each with "name" and "sort_key" entries, for a list view
 * with letter headers. The constructor fills the activity's letterIndex and letters tables, which
 * other listeners read to jump to a letter. getView recycles rows through CarListViewHolder and
 * shows a header only where a row's key, passed through signOrder, differs from the row before it.
 */
package com.ui.main1;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvabex.hello.R;

import java.util.HashMap;
import java.util.List;

class CarListAdapter extends BaseAdapter {
    final QuickcarAty1 activity;
    private LayoutInflater inflater;
    private List<ContentValues> items;
    
    public CarListAdapter(QuickcarAty1 aty, Context context, List list1) {
    	 activity=aty;
        inflater = LayoutInflater.from(context);
        items = list1;

        activity.letterIndex = new HashMap<String, Integer>();
        // letters has one slot per row but is filled only at the first row of each group, so other
        // slots stay null; for mapped keys A, A, B this gives letterIndex {A=0, B=2} and letters
        // [A, null, B].
        activity.letters = new String[list1.size()];
        for (int i = 0; i < list1.size(); i++) {
            // 列表中相邻元素比较，将存在字母变化的位置加入到 letterIndex 中
            String currentStr = activity.signOrder(((ContentValues)list1.get(i)).getAsString("sort_key"));
            // Row 0 is compared with a single space, so it starts a group unless its mapped key is
            // a space.
            String previewStr = (i - 1) >= 0 ? activity.signOrder(((ContentValues)list1.get(i - 1)).getAsString("sort_key")): " ";
            if (!previewStr.equals(currentStr)) {
                String name = activity.signOrder(((ContentValues)list1.get(i)).getAsString("sort_key"));
                activity.letterIndex.put(name, i);
                activity.letters[i] = name;
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarListViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, null);
            holder = new CarListViewHolder(this);
            holder.alphaView = (TextView)convertView.findViewById(R.id.alpha);
            holder.nameView = (TextView)convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (CarListViewHolder)convertView.getTag();
        }
        ContentValues app = items.get(position);

        holder.nameView.setText(app.getAsString("name"));
        String currentStr = activity.signOrder(items.get(position).getAsString("sort_key"));
        String previewStr = (position - 1) >= 0 ? activity.signOrder(items.get(position - 1).getAsString("sort_key")) : " ";
        // This is the same comparison the constructor uses, so visible headers line up with
        // letterIndex; both branches set visibility because a recycled row may still show its old
        // header.
        if (!previewStr.equals(currentStr)) {
            holder.alphaView.setVisibility(View.VISIBLE);
            holder.alphaView.setText(currentStr);
        } else {
            holder.alphaView.setVisibility(View.GONE);
        }
        return convertView;
    }

}
