/*
 * Fills the three view fields of an ArticleHolder from its row view by id, and clears them again
 * on unbind. Each lookup is required, so a missing id or a view of another type throws while
 * binding.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class ArticleHolder_ViewBinding implements Unbinder {
    private ArticleHolder target;

    public ArticleHolder_ViewBinding(ArticleHolder target, View source) {
        this.target = target;
        target.labelTxt = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'labelTxt'", TextView.class);
        target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
        target.articleContent = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'articleContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArticleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.labelTxt = null;
        target.labelRecycler = null;
        target.articleContent = null;
    }
}
