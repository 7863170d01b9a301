/*
 * Renders one paragraph row: an optional first heading, an optional colored second heading, a
 * divider and the body text. Each optional view is shown or hidden on every bind, so a recycled
 * row does not keep a heading from an earlier paragraph.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Paragraph;

public class ParagraphHolder extends BaseHolder {

    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.describ_content)
    TextView mContent;
    @BindView(R.id.line)
    View line;

    public ParagraphHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Object data, int position) {
        Paragraph paragraph = (Paragraph) data;
        bindParagraph(paragraph, position);

    }

    public void bindParagraph(Paragraph paragraph, int position) {

        // A heading is shown only when its label is non-null, so an empty string still shows an
        // empty heading.
        boolean onlyTitle = paragraph.getFirstLabel() != null;
        boolean curRoad = paragraph.getSecondeLabel() != null;
        // The divider is never drawn above the first row, even when the paragraph asks for one.
        boolean hasLine = paragraph.isHasLine() && position != 0;
        String label = paragraph.getFirstLabel();
        if (onlyTitle) {
            firstTitle.setVisibility(View.VISIBLE);
            firstTitle.setText(label);
            // Only these two labels change the selected state. Any other label leaves it as it
            // was.
            if ("宜".equals(label)) {
                firstTitle.setSelected(true);
            } else if ("忌".equals(label)) {
                firstTitle.setSelected(false);
            }
        } else {
            firstTitle.setVisibility(View.GONE);
        }

        if (curRoad) {
            // For example, type 1 uses color_24A44F, type 2 uses color_D92B2B, and type 3 falls
            // through to color_333333.
            if (paragraph.getType() == 1) {
                secondTitle.setTextColor(secondTitle.getResources().getColor(R.color.color_24A44F));
            } else if (paragraph.getType() == 2) {
                secondTitle.setTextColor(secondTitle.getResources().getColor(R.color.color_D92B2B));
            } else {
                secondTitle.setTextColor(secondTitle.getResources().getColor(R.color.color_333333));
            }
            secondTitle.setText(paragraph.getSecondeLabel());
            secondTitle.setVisibility(View.VISIBLE);
        } else {
            secondTitle.setVisibility(View.GONE);
        }
        line.setVisibility(hasLine ? View.VISIBLE : View.GONE);
        mContent.setText(paragraph.getContent());

    }
}
