package com.pelvivel.luck.calendar.app.module.modern.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Article;
import com.pelvivel.luck.calendar.app.module.modern.ui.holder.ArticleHolder;

import java.util.List;

public class ArticleAdapter extends DiffAdapter<Article> {
    public ArticleAdapter(List<Article> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_modern_article;
    }

    @Override
    public BaseHolder<Article> getHolder(View v, int viewType) {
        // The item count is read once, when the holder is created; ArticleHolder checks positions
        // against this captured value, not the current count.
        return new ArticleHolder(v,getItemCount());
    }
}
