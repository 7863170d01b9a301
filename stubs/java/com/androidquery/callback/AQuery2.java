// Stand-in for AQuery2, the android-query helper that comes with the Pangle ad SDK (not served by any registry): only the members this app calls, written from its callers.
package com.androidquery.callback;

import android.content.Context;

import com.androidquery.AbstractAQuery;

/** An AQuery over a context, as the ad holders create it. */
public class AQuery2 extends AbstractAQuery<AQuery2> {

    public AQuery2(Context context) {
        super(context);
    }
}
