// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/** A loading strategy that also wants to adjust Glide's set-up before Glide is created. */
public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
