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
        return new ArticleHolder(v,getItemCount());
    }

    @Override
    public void onBindViewHolder(BaseHolder<Article> holder, int position) {
        // The count is handed over on each bind, so the last-row check follows a list that has
        // changed size since the holder was created.
        ((ArticleHolder) holder).setItemCount(getItemCount());
        super.onBindViewHolder(holder, position);
    }
}
