/*
 * Lists an article's paragraphs, inflating item_article_content for every row whatever the view
 * type, and binding each row through a ParagraphHolder. Change detection is left to DiffAdapter.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Paragraph;
import com.pelvivel.luck.calendar.app.module.modern.ui.holder.ParagraphHolder;

import java.util.List;

public class ParagraphAdapter extends DiffAdapter<Paragraph> {

    /**
     * ArticleHolder builds a new one of these on each bind from the article's content list.
     */
    public ParagraphAdapter(List<Paragraph> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_article_content;
    }

    @Override
    public BaseHolder<Paragraph> getHolder(View v, int viewType) {
        return new ParagraphHolder(v);
    }

}
