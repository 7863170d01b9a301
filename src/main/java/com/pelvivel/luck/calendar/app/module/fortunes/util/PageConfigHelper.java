/*
 * Looks up detail entries in a page configuration list by sub-module key and position, and opens a
 * matching entry's URL in WebActivity. Lookups return null rather than throwing when the input is
 * empty, the key is missing or the position is past the end.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.List;

public class PageConfigHelper {

    public static PageConfigInfoEntity.DetailBean findDetail(List<PageConfigInfoEntity> entities,
                                                             String subMod,
                                                             int pos) {
        if (CollectionUtils.isEmpty(entities)) {
            return null;
        }

        if (TextUtils.isEmpty(subMod)) {
            return null;
        }

        // Only the first entry whose subMod matches is used, even when it has no details, so a
        // later duplicate is never reached. Entries with a null subMod never match.
        for (PageConfigInfoEntity e : entities) {
            if (subMod.equals(e.getSubMod())) {
                List<PageConfigInfoEntity.DetailBean> detail = e.getDetail();

                if (CollectionUtils.isEmpty(detail)) {
                    return null;
                }

                // Example: with three details, pos 2 returns the third and pos 3 returns null.
                // Callers must pass a pos of zero or more, since only the upper bound is checked.
                if (pos >= (detail == null ? 0 : detail.size())) {
                    return null;
                }

                return detail.get(pos);
            }
        }

        return null;
    }

    /**
     * Unlike findDetail, returns the matched entry's list as it is, which may be null or empty.
     */
    public static List<PageConfigInfoEntity.DetailBean> findDetailList(List<PageConfigInfoEntity> entities,
                                                                       String subMod) {
        if (CollectionUtils.isEmpty(entities)) {
            return null;
        }

        if (TextUtils.isEmpty(subMod)) {
            return null;
        }

        for (PageConfigInfoEntity e : entities) {
            if (subMod.equals(e.getSubMod())) {
                return e.getDetail();
            }
        }

        return null;
    }

    public static PageConfigInfoEntity.DetailBean findDetailAt(List<PageConfigInfoEntity.DetailBean> detailList, int pos) {
        if (CollectionUtils.isEmpty(detailList)) {
            return null;
        }
        if (pos >= detailList.size()) {
            return null;
        }
        return detailList.get(pos);
    }

    /**
     * Does nothing unless an entry matches subMod, that entry has a detail at pos, and that detail
     * has a non-empty subUrl.
     */
    public static void openDetailPage(Context context, List<PageConfigInfoEntity> viewList, String subMod, int pos) {
        if (CollectionUtils.isEmpty(viewList)) {
            return;
        }

        PageConfigInfoEntity.DetailBean targetDetail = findDetail(viewList, subMod, pos);
        if (targetDetail == null) {
            return;
        }

        String subUrl = targetDetail.getSubUrl();
        if (TextUtils.isEmpty(subUrl)) {

            return;
        }
        // Passes an empty string as the third argument.
        WebActivity.startWebActivity(context, subUrl, "");

    }
}
