// Stand-in for the pager-bottom-tab-strip library (not served by any registry): only the members this app calls, written from its callers.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the bottom bar: shows itself checked or not. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
