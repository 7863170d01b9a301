// Stand-in for the XTabLayout library (not served by any registry): only the members this app calls, written from its callers.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of text tabs. {@link #setupWithViewPager} makes one tab per page, titled by the
 * adapter's page titles (built again on each change of the adapter's data), and keeps the selected
 * tab and the pager's current page in step.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * Tab text colours are fixed here (grey, and red when selected), and no indicator is drawn;
     * the library reads its colours, indicator, text size and padding from xTab attributes in the
     * layout, which this stub ignores.
     */
    private static final int COLOR_NORMAL = Color.GRAY;
    private static final int COLOR_SELECTED = 0xFFD92B2B;

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
            mPagerAdapter = null;
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            populateFromPagerAdapter();
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager) {
                    Tab tab = getTabAt(position);
                    if (tab != null && tab != mSelected) {
                        selectTab(tab);
                    }
                }
            }
        });
        // As in the library, the tabs follow the adapter: they are built again whenever its data
        // set changes.
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelected = null;
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(mPagerAdapter.getPageTitle(i));
        }
        Tab current = mViewPager != null ? getTabAt(mViewPager.getCurrentItem()) : null;
        if (current != null) {
            selectTab(current);
        }
    }

    private void addTab(CharSequence text) {
        final Tab tab = new Tab(mTabs.size(), text);
        mTabs.add(tab);
        TextView view = tab.mView;
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(COLOR_NORMAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tab.select();
            }
        });
        // Every tab gets an equal share of the width, as in a fixed tab mode; this stub has no
        // scrollable mode, which the library offers through its xTabMode attribute.
        mStrip.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        if (old != null) {
            old.mView.setTextColor(COLOR_NORMAL);
            old.mView.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(old);
            }
        }
        tab.mView.setTextColor(COLOR_SELECTED);
        tab.mView.setSelected(true);
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            l.onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final int mPosition;
        private final CharSequence mText;
        private final TextView mView;

        Tab(int position, CharSequence text) {
            mPosition = position;
            mText = text;
            mView = new TextView(getContext());
        }

        public int getPosition() {
            return mPosition;
        }

        public CharSequence getText() {
            return mText;
        }

        public void select() {
            selectTab(this);
        }
    }
}
