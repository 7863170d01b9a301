/*
 * Gives channel cells equal horizontal gaps and 20 px vertical gaps, counting columns separately
 * above and below the tab header so that both blocks start at column 0. The header's position is
 * stored in a field when its offsets are requested, and offsets are set only for channel cells.
 */
package com.pelvivel.luck.calendar.app.module.inforstream;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvivel.jilsli.R;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;
    /**
     * While this is 0, both branches below compute the same column, counting from position 1.
     */
    private int lastTabPosition;

    public SpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {

        int position = parent.getChildAdapterPosition(view); // item position
        // Skips the title at 0 and an unattached view's -1.
        if (position > 0) {
            int type = parent.getAdapter().getItemViewType(position);
            if (type == R.layout.adapter_tab) {
                lastTabPosition = position;
            }
            if (type == R.layout.adapter_channel) {

                int column;
                // Below the header, counting restarts after it; with the header at 15, position 17
                // is column 1 and index 1.
                if (position <= lastTabPosition) {
                    column = (position - 1) % spanCount; // item column
                    position -= 1;
                } else {
                    column = (position - lastTabPosition - 1) % spanCount;
                    position -= lastTabPosition + 1;
                }

                if (includeEdge) {
                    // With spacing 48 and 4 columns, columns 0 to 3 get left/right insets of
                    // 48/12, 36/24, 24/36 and 12/48, so each outer edge and each inner gap (for
                    // example 12 + 36) is 48.
                    outRect.left = spacing - column * spacing / spanCount; // spacing - column *
                    // ((1f / spanCount) * spacing)
                    outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f /
                    // spanCount) * spacing)

                    if (position < spanCount) { // top edge
                        outRect.top = 20;
                    }
                    outRect.bottom = 20; // item bottom
                } else {
                    // Here columns get 0/36, 12/24, 24/12 and 36/0, so outer edges are flush and
                    // inner gaps stay 48.
                    outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) *
                    // spacing)
                    outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing -
                    // (column + 1) * ((1f /    spanCount) * spacing)
                    if (position >= spanCount) {
                        outRect.top = 20; // item top
                    }
                }
            }

        }
    }
}
