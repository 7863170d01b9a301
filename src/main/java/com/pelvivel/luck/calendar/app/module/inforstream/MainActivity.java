/*
 * Sets up the channel-editing screen by building one flat list with a title row, the selected
 * channels, a tab header and the other channels, and handing it to ChannelAdapter on a four-column
 * grid whose span sizes come from the items. SpacingDecoration spaces the cells from the screen
 * width. DragCallback supplies drag reordering through an ItemTouchHelper that is attached only in
 * edit mode. The activity is also the adapter's change listener and re-runs the decorations after
 * each structural change.
 */
package com.pelvivel.luck.calendar.app.module.inforstream;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.WindowManager;

import com.pelvivel.jilsli.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ChannelAdapter
        .OnDataChangedListener {

    private String[] mainCategories = {"要闻", "体育", "新时代", "汽车", "时尚", "国际", "电影", "财经",
            "游戏", "科技", "房产", "政务", "图片", "独家"};
    private String[] moreCategories = {"娱乐", "军事", "文化", "视频", "股票", "动漫", "理财", "电竞",
            "数码", "星座", "教育", "美容", "旅游", "重庆", "深圳", "汕头", "东莞", "佛山", "江门",
            "湛江", "惠州", "中山", "揭阳", "韶关", "茂名", "肇庆", "梅州", "汕尾", "河源", "云浮",
            "四川"};
    private List<ChannelItem> channelItems;
    private ChannelAdapter adapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;
    private DragCallback dragCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor_stream);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        channelItems = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the same list object the adapter mutates, so spans follow rows as they
                // move: the title and header take all 4 columns, and each channel takes 1.
                return channelItems.get(position).getSpanSize();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Moves animate over 300 ms while additions appear at once.
        itemAnimator.setMoveDuration(300);
        itemAnimator.setAddDuration(0);
        recyclerView.setItemAnimator(itemAnimator);

        // Add a Title
        ChannelItem channelTitle = new ChannelItem();
        channelTitle.setLayoutType(R.layout.adapter_title);
        channelTitle.setSpanSize(4);
        channelItems.add(channelTitle);
        // Init data
        for (String category : mainCategories) {
            ChannelItem channelItem = new ChannelItem(category, 1, R.layout.adapter_channel, true);
            channelItems.add(channelItem);
        }
        //Add  TabHeader
        ChannelItem channelTab = new ChannelItem();
        channelTab.setLayoutType(R.layout.adapter_tab);
        channelTab.setSpanSize(4);
        channelItems.add(channelTab);

        List<ChannelItem> moreChannels = new ArrayList<>();
        for (String category : moreCategories) {
            moreChannels.add(new ChannelItem(category, 1, R.layout.adapter_channel, true));
        }
        // The resulting rows are the title at 0, 14 channels at 1 to 14, the header at 15, and 31
        // more channels from 16. moreChannels is also passed separately, and channels removed by
        // the fade-out path are added to its front.
        channelItems.addAll(moreChannels);
        adapter = new ChannelAdapter(this, channelItems, moreChannels);
        // Locks positions 1 and 2; selectedCount 14 marks the last selected position, leaving the
        // header at selectedCount + 1.
        adapter.setFixedCount(2);
        adapter.setSelectedCount(mainCategories.length);
        adapter.setToMine(true);
        adapter.setChangeListener(this);
        adapter.setEditing(false);
        recyclerView.setAdapter(adapter);
        int decorationWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        int width = dp2px(this, 70);
        // Splits the width left over by four 70dp cells into five equal gaps; a 1080 px screen at
        // density 3 gives cells of 210 px and spacing (1080 - 840) / 5 = 48.
        int spacing = (decorationWidth - 4 * width) / 5;
        recyclerView.addItemDecoration(new SpacingDecoration(4, spacing,
                true));

        // 2 is how far, in pixels, the drag outline extends above a row.
        dragCallback = new DragCallback(adapter, 2);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        // Editing is off at this point, so the helper starts detached.
        updateTouchHelper();
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 70dp at density 2.625 gives
        // 183.75 + 0.5, which becomes 184.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDataChanged() {
        // Column positions in the spacing depend on where the tab header sits, so offsets must be
        // recomputed after rows move.
        recyclerView.invalidateItemDecorations();
    }

    public void updateTouchHelper() {
        // Attaching enables dragging, and passing null detaches the helper so rows cannot be
        // dragged outside edit mode.
        if (adapter.isEditing()) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        } else {
            itemTouchHelper.attachToRecyclerView(null);
        }
    }
}
