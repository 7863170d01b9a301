// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame;

public final class R {
    public static final class id {
        public static final int message = android.R.id.message;
    }
}
