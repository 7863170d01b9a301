/*
 * Pairs a fragment with the title shown for it, as a plain mutable holder that checks neither
 * value.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean;

import android.support.v4.app.Fragment;

public class PagerBean {
    private Fragment mFragment;
    private String mtitle;

    public PagerBean(Fragment fragment, String title) {
        mFragment = fragment;
        mtitle = title;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * This accessor keeps the field's m prefix in its name, unlike getFragment.
     */
    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String title) {
        mtitle = title;
    }
}
