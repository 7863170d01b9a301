// Stand-in for the pager-bottom-tab-strip library (not served by any registry): only the members this app calls, written from its callers.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The bottom tab bar. Its tabs are given with {@link #custom()}. */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Collects the tabs, then lays them out side by side. */
    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();
        private boolean mAnimateLayoutChanges;

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        public CustomBuilder enableAnimateLayoutChanges() {
            mAnimateLayoutChanges = true;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            setLayoutTransition(mAnimateLayoutChanges ? new LayoutTransition() : null);
            for (BaseTabItem item : mItems) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(mItems);
        }
    }
}
