/*
 * Gives a view pager one fragment per PagerBean entry, taking each page's fragment and title from
 * the list passed in at construction. A null list yields zero pages and a null title.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerBean;

import java.util.List;

public class RemindFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<PagerBean> mList;


    public RemindFragmentPagerAdapter(FragmentManager fm, List<PagerBean> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mList.get(position).getFragment();
        // Replaces whatever arguments the bean's fragment carried with an empty Bundle each time
        // the pager asks for this page.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getCount() {
        // Reporting 0 for a null list keeps the pager from calling getItem or getPageTitle on it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList == null ? null : mList.get(position).getMtitle();
    }

}
