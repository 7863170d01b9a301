/*
 * Feeds a GridView with CesuanBean entries, with cells sized and divided for four per row. getView
 * reuses a cached ViewHolder, sets each cell's height from a quarter of the usable screen width,
 * and hides the right divider on every fourth cell. It then loads the icon URL with Glide over a
 * placeholder picked from the entry's name. The cell width is computed once in the constructor,
 * and setList can swap the list later.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.newweather.entity.CesuanBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog.LivingTipsDialog;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CesuanAdapter extends BaseAdapter {
    private List<CesuanBean> list = new ArrayList<>();
    private Context context;
    LivingTipsDialog ingDialog;
    private int width;
    private boolean hasLiving;
    private static final String TAG = "CesuanAdapter";

    public CesuanAdapter(List<CesuanBean> aqsList, boolean hasLivings, Context context) {
        this.list = aqsList;
        this.context = context;
        this.hasLiving = hasLivings;
        // Screen width minus DisplayUtil.dp2px(context, 20), split four ways with integer
        // division. For example, 1080 and 60 give 255 px, which getView uses as each cell's
        // height.
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20)) / 4;

    }

    /**
     * Swaps only the reference; the grid shows the new entries after the caller triggers
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    public void setList(List<CesuanBean> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A cell is inflated and tagged with its ViewHolder only when no recycled view is offered.
        // Otherwise the holder is read back from the tag, so view lookups happen once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cesuan_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The cast requires the parent of ll_item1 to be a LinearLayout. Height is forced to the
        // precomputed width, while width fills the parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.llItem1.getLayoutParams();
        params.height = width;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.llItem1.setLayoutParams(params);
        // Positions 3, 7, 11 and so on end a group of four, so their right divider is hidden.
        // Visibility is reset in both branches because cells are recycled.
        if (i%4==3) {
            viewHolder.viewRight.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewRight.setVisibility(View.VISIBLE);
        }
        viewHolder.tvTitle1.setText(list.get(i).getName());
        final String title = list.get(i).getName();
        String iconUrl = list.get(i).getIconUrl();
        LogUtils.d(TAG,"getView()->iconUrl:"+iconUrl);
        RequestOptions options =  null;
        // The placeholder checks run in this order and the first substring match wins. A name
        // containing none of the four substrings falls back to the launcher icon. A null name
        // throws here.
        if (title.contains("桃花")) {
            options =  new RequestOptions().placeholder(R.mipmap.love_icon);
        } else if (title.contains("事业")) {
            options =  new RequestOptions().placeholder(R.mipmap.work_icon);
        } else if (title.contains("运势")) {
            options =  new RequestOptions().placeholder(R.mipmap.fate_icon);
        } else if (title.contains("解密")) {
            options =  new RequestOptions().placeholder(R.mipmap.name_icon);
        }else {
            options =  new RequestOptions().placeholder(R.mipmap.ic_launcher);
        }
        Glide.with(context).load(iconUrl).apply(options).into(viewHolder.ivItem1);
        viewHolder.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title.contains("桃花")) {
                } else if (title.contains("事业")) {
                } else if (title.contains("运势")) {
                } else if (title.contains("解密")) {
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item1)
        ImageView ivItem1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.ll_item1)
        LinearLayout llItem1;
        @BindView(R.id.view_right)
        View viewRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
