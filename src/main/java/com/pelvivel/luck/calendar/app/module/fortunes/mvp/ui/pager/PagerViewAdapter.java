/*
 * ViewPager adapter whose pages are the views already held by PagerViewBean items, with each
 * item's text used as the page title.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.luck.calendar.app.base.adapter.ListPagerAdapter;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerViewBean;

import java.util.List;

public class PagerViewAdapter<Entity extends PagerViewBean> extends ListPagerAdapter<Entity> {

    /**
     * Replaces the whole list rather than appending. notifyDataSetChanged then causes every page
     * to be rebuilt, because getItemPosition returns POSITION_NONE.
     */
    public void setItems(List<Entity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The page's own View doubles as the key object, which is why destroyItem can cast the key
     * back to View and remove it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(items.get(position).getView());
        return items.get(position).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getText();
    }

    /**
     * POSITION_NONE marks every existing page as stale, so after a data change the pager destroys
     * and re-instantiates them all.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
