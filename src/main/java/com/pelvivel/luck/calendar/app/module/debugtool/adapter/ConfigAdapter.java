/*
 * List adapter that shows each DebugItem as a row of tag, content and radio button. The activity
 * marks one row with setSelectedPosition and must then call notifyDataSetChanged, since getView
 * reads selectedPosition only when a row is bound. For types above 1 the radio is checked on the
 * selected row only; type 1 hides it.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.debugtool.items.DebugItem;

import java.util.ArrayList;

public class ConfigAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DebugItem> items = null;

    /**
     * -1 matches no row, so no radio is checked; the activity uses this value for the custom
     * entry.
     */
    private int selectedPosition = -1;
    private int type = -1;

    private LayoutInflater inflater;

    public ConfigAdapter(Context context, ArrayList<DebugItem> items, int type){
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
        this.type = type;
    }

    // 设置选中的position
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through getItem or getItemId; callers use the position with their
        // own item list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows keep their holder in the view tag, which saves the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.debug_info_list_item_view, null);
            if (convertView != null) {
                holder = createHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tagView.setText(items.get(position).getTag());
        holder.contentView.setText(items.get(position).getContent());
        // Each bind sets the radio either way, since a recycled row keeps the check of the row it
        // showed before.
        if (type > 1) {
            if (position == selectedPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        } else {
            holder.radioButton.setVisibility(View.GONE);
        }

        return convertView;
    }

    private ViewHolder createHolder(View v){
        ViewHolder holder = new ViewHolder();
        holder.tagView = (TextView)v.findViewById(R.id.debug_info_tag);
        holder.contentView = (TextView)v.findViewById(R.id.debug_info_content);
        holder.radioButton = (RadioButton)v.findViewById(R.id.debug_selected_radio_btn);

        return holder;
    }

    class ViewHolder {
        public TextView tagView;
        public TextView contentView;
        public RadioButton radioButton;
    }


}
