// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Binds a holder's or fragment's @BindView fields to the views under a root view. */
public final class ThirdViewUtils {
    private ThirdViewUtils() {
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
