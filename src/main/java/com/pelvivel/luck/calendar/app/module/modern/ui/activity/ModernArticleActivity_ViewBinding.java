/*
 * Wires views from the activity's layout into fields of ModernArticleActivity and sends
 * back-button taps to its onViewClicked method. The constructor looks up each view by id as a
 * required view, so a missing id or a view of the wrong type throws during binding. unbind clears
 * those fields and the click listener, and it may be called only once.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class ModernArticleActivity_ViewBinding implements Unbinder {
    private ModernArticleActivity target;

    private View returnView;

    public ModernArticleActivity_ViewBinding(final ModernArticleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        // Kept so that unbind can remove the click listener later.
        returnView = view;
        // The debouncing listener ignores a second tap that lands before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.articleRecycler = Utils.findRequiredViewAsType(source, R.id.article_content_recycler, "field 'articleRecycler'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ModernArticleActivity target = this.target;
        // A second unbind fails here because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.articleRecycler = null;
        target.radioGroup = null;

        returnView.setOnClickListener(null);
        returnView = null;

    }
}
