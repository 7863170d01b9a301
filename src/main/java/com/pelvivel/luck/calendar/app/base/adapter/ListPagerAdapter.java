/*
 * Base pager adapter whose page count is the size of the items list, with a null or empty list
 * giving zero pages. Pages are matched by identity, so instantiateItem must return the page view
 * itself.
 */
package com.pelvivel.luck.calendar.app.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ListPagerAdapter<Entity> extends PagerAdapter {

    protected List<Entity> items = new ArrayList<>();


    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }




    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
