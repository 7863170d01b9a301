// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.frgt;

import com.agile.frame.mvp.IPresenter;

/** What Dagger generates for BaseFrgt's @Inject field: the screen components call it. */
public final class BaseFrgt_MembersInjector {
    private BaseFrgt_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFrgt<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
