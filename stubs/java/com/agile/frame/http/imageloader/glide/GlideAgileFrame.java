// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The framework's entry to Glide. */
public final class GlideAgileFrame {
    private GlideAgileFrame() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
