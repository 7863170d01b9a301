/*
 * Shows one article as a title above a nested vertical list of its paragraphs, and sizes the row
 * by where it sits in the list. ArticleAdapter passes the item count when it creates the holder
 * and again before each bind, so the last-row test uses the current count.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.agile.frame.utils.DeviceUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Article;
import com.pelvivel.luck.calendar.app.module.modern.ui.adapter.ParagraphAdapter;

public class ArticleHolder extends BaseHolder {
    @BindView(R.id.label_txt)
    TextView labelTxt;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.article_content)
    LinearLayout articleContent;
    private Context context;
    /**
     * Total rows in the owning adapter, compared with position to find the last row.
     */
    private int itemCount;

    public ArticleHolder(View itemView,int itemCount) {
        super(itemView);
        context=itemView.getContext();
        this.itemCount=itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount=itemCount;
    }


    @Override
    public void setData(Object data, int position) {
        Article article = (Article) data;
        bindArticle(article,position);
    }

    public void bindArticle(Article article,int position) {
        labelTxt.setText(article.getTitle());

        Log.d("ArticleHolder",article.getContent().size()+"");
        // A fresh layout manager and ParagraphAdapter are set on every bind, so a recycled row
        // drops the previous article's paragraphs.
        labelRecycler.setLayoutManager(new LinearLayoutManager(context));
        ParagraphAdapter paragraphAdapter = new ParagraphAdapter(article.getContent());
        labelRecycler.setAdapter(paragraphAdapter);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        Log.d("ArticleHolder","height--->"+articleContent.getHeight());
        // The last article fills the screen height minus 50dp
        if(position==itemCount-1) {
            layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height=(int) (DeviceUtils.getScreenHeight(context)- DeviceUtils.dpToPixel(context,50.0F));
            
        }else {
            // Both sizes are reset so that a recycled row that was last shrinks back to its
            // content.
            layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params again makes the view lay itself out with the new height.
        itemView.setLayoutParams(layoutParams);

    }

}
