// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.activity;

import com.agile.frame.mvp.IPresenter;

/** What Dagger generates for BaseActivity's @Inject field: the screen components call it. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
