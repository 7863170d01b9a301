/*
 * Lets the user drag selected, unlocked channels to reorder them within the selected block,
 * reading the block's bounds from the adapter and moving data through adapter.moveItem. While a
 * row is dragged it is lifted, its delete icon is hidden and a dashed outline is drawn around it.
 * The icon and elevation are restored when the drag ends, and swiping is disabled.
 */
package com.pelvivel.luck.calendar.app.module.inforstream;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

public class DragCallback extends ItemTouchHelper.Callback {

    private Paint dividerPaint;
    private int dividerOffset;
    private ChannelAdapter adapter;

    public DragCallback(ChannelAdapter adapter, int dividerOffset) {

        this.adapter = adapter;
        this.dividerOffset = dividerOffset;

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.GRAY);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // Alternates 5 px drawn and 5 px blank, starting 5 px into the pattern.
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 5));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only positions fixedCount + 1 through selectedCount can be picked up; with fixedCount 2
        // and selectedCount 14 that means 3 to 14. Flags of 0 keep the title, locked channels,
        // header and unselected channels still.
        if (viewHolder.getLayoutPosition() < adapter.getFixedCount() + 1 ||
                viewHolder.getLayoutPosition() > adapter.getSelectedCount()) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Drops are accepted only in the same range, so a drag can neither displace a locked
        // channel nor cross the tab header; returning false leaves the list unchanged.
        if (toPosition < adapter.getFixedCount() + 1 || toPosition > adapter.getSelectedCount()) {
            return false;
        }
        adapter.moveItem(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {

        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState,
                isCurrentlyActive);

        // && binds tighter than ||, so the outline is drawn while the finger is down or while the
        // row is offset on both axes; its top extends dividerOffset above the row.
        if (dX != 0 && dY != 0 || isCurrentlyActive) {

            c.drawRect(viewHolder.itemView.getLeft(),
                    viewHolder.itemView.getTop() - dividerOffset,
                    viewHolder.itemView.getRight(),
                    viewHolder.itemView.getBottom(), dividerPaint);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The cast relies on the dragged holder being a channel holder.
            ChannelAdapter.ChannelHolder holder = (ChannelAdapter.ChannelHolder) viewHolder;
            holder.deleteIcon.setVisibility(View.GONE);
            holder.channelName.setElevation(5);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ChannelAdapter.ChannelHolder holder = (ChannelAdapter.ChannelHolder) viewHolder;
        // Undoes the styling applied when the drag began.
        holder.channelName.setElevation(0);
        holder.deleteIcon.setVisibility(View.VISIBLE);
    }
}
