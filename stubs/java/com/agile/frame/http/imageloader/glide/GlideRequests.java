// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http.imageloader.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Starts framework GlideRequests from a Glide RequestManager. */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(Drawable.class, requestManager.load(model));
    }
}
