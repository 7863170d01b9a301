/*
 * Builds Glide request options whose fallback image, shown when the load source is null, is the
 * given resource.
 */
package com.pelvivel.luck.calendar.app.utils;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static RequestOptions getRequesOptionsByFateCard(int placeholder) {
        RequestOptions requesOptions = new RequestOptions();
        requesOptions.fallback(placeholder);
        return requesOptions;
    }
}
