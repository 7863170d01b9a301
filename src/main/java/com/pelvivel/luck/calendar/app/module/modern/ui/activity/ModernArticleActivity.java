/*
 * Shows, for one date, a vertical list of ten almanac sections with a sliding strip of tabs kept
 * in step with the list. initData reads the date and start index from the intent, builds every
 * section up front through buildArticles and the add*Paragraphs helpers, and hands them to
 * ArticleAdapter. Tapping a tab smooth-scrolls to its section and sends a click event. Scrolling
 * the list checks the tab of the first visible section, unless a tap started the scroll. The strip
 * slides in when dragging starts and slides out one second after the list settles. The shared
 * fields checkedByClick, scrollState and the handler coordinate these two listeners.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.db.HuangliDetailsDaoManager;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.JiShenExp;
import com.pelvivel.luck.calendar.app.db.entity.JianChuExp;
import com.pelvivel.luck.calendar.app.db.entity.StarExp;
import com.pelvivel.luck.calendar.app.db.entity.TaishenExp;
import com.pelvivel.luck.calendar.app.db.entity.XiongshenExp;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.db.entity.Zhishen_explain;
import com.pelvivel.luck.calendar.app.db.entity.advices;
import com.pelvivel.luck.calendar.app.db.entity.pzbj_explain;
import com.pelvivel.luck.calendar.app.db.entity.wuxing_explain;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Label;
import com.pelvivel.luck.calendar.app.module.modern.contract.ModernView;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Article;
import com.pelvivel.luck.calendar.app.module.modern.model.entity.Paragraph;
import com.pelvivel.luck.calendar.app.module.modern.presenter.ModernArticlePresenter;
import com.pelvivel.luck.calendar.app.module.modern.ui.adapter.ArticleAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.utils.Utils;
import com.pelvivel.luck.calendar.app.widget.viewPager.NoScrollLayoutManager;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The ModernView callbacks and setupActivityComponent are left empty, so this screen injects
 * nothing and shows no loading or message UI of its own.
 */
public class ModernArticleActivity extends AppBaseActivity<ModernArticlePresenter> implements ModernView {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.article_content_recycler)
    RecyclerView articleRecycler;
    /**
     * Main-thread handler that holds the delayed hideRunnable, so a new idle state or scroll can
     * cancel a pending hide.
     */
    Handler handler = new Handler();

    /**
     * Set after a tab tap starts a scroll. While it is true, onScrolled leaves the checked tab
     * alone, so the sections passing by during the programmatic scroll don't flip the selection.
     * It is cleared when scrolling goes idle with the strip visible.
     */
    private boolean checkedByClick = false;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * screenWidth - radioGroupX is the slide distance that pushes the strip past the right edge;
     * e.g. width 1080 and x 960 give a 120 px slide.
     */
    float screenWidth;
    int radioGroupX;

    /**
     * Posted with a one-second delay when the list goes idle; removed again whenever scrolling
     * resumes.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideRadioGroup();
        }
    };
    private LinearLayoutManager layoutManager;
    private List<Integer> tabIds;
    /**
     * Latest RecyclerView scroll state; any value above 0 (dragging or settling) means the list is
     * moving, and tab changes are then ignored.
     */
    private int scrollState;
    private Date date;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Tells the base activity which layout to inflate for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_modern_article;
    }

    /**
     * Reused buffer for getLocationInWindow; only index 0, the x coordinate, is kept.
     */
    int[] location = new int[2];

    @Override
    public void initData(Bundle savedInstanceState) {
        screenWidth = DeviceUtils.getScreenWidth(getApplicationContext());
        // The window position is only known after layout, so it is read in a posted runnable.
        // Until then radioGroupX stays 0 and the slide distance is the full screen width.
        radioGroup.post(new Runnable() {
            @Override
            public void run() {
                radioGroup.getLocationInWindow(location);
                radioGroupX = location[0];
            }
        });
        DeviceUtils.getScreenWidth(getApplicationContext());

        // Tab taps call articleRecycler.smoothScrollToPosition, which lands here and runs a
        // NoScrollLayoutManager scroller targeted at the section index instead of the default
        // smooth scroller.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                NoScrollLayoutManager scroller = new NoScrollLayoutManager(ModernArticleActivity.this);
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }

        };
        articleRecycler.setLayoutManager(layoutManager);

        // Index i here matches label i and article i. onCheckedChanged maps a checked id to an
        // index, and onScrolled maps a first visible position back to an id, so all three lists
        // must keep the same order.
        tabIds = new ArrayList<>();
        tabIds.add(R.id.taboo);
        tabIds.add(R.id.rush);
        tabIds.add(R.id.gold);
        tabIds.add(R.id.five);
        tabIds.add(R.id.lucky);
        tabIds.add(R.id.fierce);
        tabIds.add(R.id.tire);
        tabIds.add(R.id.peng);
        tabIds.add(R.id.build);
        tabIds.add(R.id.star);

        // The label text doubles as the article title and as the key for the click-event switch in
        // the tab listener.
        List<Label> labels = new ArrayList<>();
        labels.add(new Label("宜 忌", true));
        labels.add(new Label("冲 煞", false));
        labels.add(new Label("值 神", false));
        labels.add(new Label("五 行", false));
        labels.add(new Label("吉 神", false));
        labels.add(new Label("凶 神", false));
        labels.add(new Label("胎 神", false));
        labels.add(new Label("彭 祖", false));
        labels.add(new Label("建 除", false));
        labels.add(new Label("星 宿", false));

        // Falls back to the current time when no "date" extra is passed; every section below is
        // computed from this value.
        Date attr = (Date) getIntent().getSerializableExtra("date");
        if (attr != null) {
            date = attr;
        } else {
            date = new Date();
        }
        // 设置适配器
        articleRecycler.setAdapter(new ArticleAdapter(buildArticles(labels)));


        // 绑定
        radioGroup.check(R.id.taboo);
        // Fires both for user taps and for the radioGroup.check calls made in onScrolled. The
        // scrollState guard drops the latter because they arrive while the list is still moving.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Linear search over the ten ids; position stays -1 if the checked id is not among
                // them.
                int position = -1;
                for (int i = 0; i < tabIds.size(); i++) {
                    if (tabIds.get(i) == checkedId) {
                        position = i;
                    }
                }
                Log.d(TAG, "position---check" + position);

                // A check made while the list is dragging or settling came from onScrolled, so it
                // must not start another scroll or log a click.
                if (scrollState > 0) {

                    return;
                }
                articleRecycler.smoothScrollToPosition(position);
                String item = labels.get(position).getLabel();
                switch (item) {
                    case "宜 忌":
                        BuriedPointClick.click("modern_yiji", "黄历现代文_宜忌", "modern");
                        break;
                    case "冲 煞":
                        BuriedPointClick.click("modern_chongsha", "黄历现代文_冲煞", "modern");
                        break;
                    case "值 神":
                        BuriedPointClick.click("modern_zhishen", "黄历现代文_值神", "modern");
                        break;
                    case "五 行":
                        BuriedPointClick.click("modern_wuxing", "黄历现代文_五行", "modern");
                        break;
                    case "吉 神":
                        BuriedPointClick.click("modern_jishen", "黄历现代文_吉神", "modern");
                        break;
                    case "凶 神":
                        BuriedPointClick.click("modern_xiongshen", "黄历现代文_凶神", "modern");
                        break;
                    case "胎 神":
                        BuriedPointClick.click("modern_taishen", "黄历现代文_胎神", "modern");
                        break;
                    case "彭 祖":
                        BuriedPointClick.click("modern_pengzu", "黄历现代文_彭祖", "modern");
                        break;
                    case "建 除":
                        BuriedPointClick.click("modern_jc", "黄历现代文_建除", "modern");
                        break;
                    case "星 宿":
                        BuriedPointClick.click("modern_xingsu", "黄历现代文_星宿", "modern");
                        break;
                }
                // Set only after a real tap passed the guard, so the scroll it just started won't
                // re-check tabs as sections go by.
                checkedByClick = true;
            }
        });

        articleRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                Log.d(TAG, "state--->" + newState);
                if (radioGroup == null) {
                    return;
                }
                // 停止后1s自动隐藏
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && radioGroup.getVisibility() == View.VISIBLE) {
                    handler.removeCallbacks(hideRunnable);
                    if (hideAnimator != null) {
                        hideAnimator.cancel();
                    }
                    handler.postDelayed(hideRunnable, 1000);
                    checkedByClick = false;
                }
                //滑动时显示
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && radioGroup.getVisibility() == View.GONE) {
                    showRadioGroup();
                } else if (scrollState > 0) {
                    handler.removeCallbacks(hideRunnable);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Read before the checkedByClick test, but used only when the scroll was not
                // started by a tap.
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // 防止按下RadioButton时重复触发滑动事件
                if (checkedByClick) {
                    return;
                }
                // This check fires onCheckedChanged, which returns early because scrollState is
                // above 0 while onScrolled runs during a scroll.
                radioGroup.check(tabIds.get(findFirstVisibleItemPosition));
            }
        });

        // 跳转位置
        int scrollIndex = getIntent().getIntExtra("index", 0);
        scrollToIndex(scrollIndex);
    }

    /**
     * Indexes outside 0..9 are ignored; e.g. index 3 puts the 五 行 section at the top with zero
     * offset, and the manager then switches to stacking from the end.
     */
    private void scrollToIndex(int scrollIndex) {
        if (scrollIndex < 0 || scrollIndex >= tabIds.size()) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(scrollIndex, 0);
        layoutManager.setStackFromEnd(true);
    }

    /**
     * The day's record is looked up by the date's default string form. When none is found, 宜/忌
     * data is fetched by date instead, so yjData comes from one of the two queries. Switch case i
     * must match label i; a label past index 9 would get an article with no paragraphs.
     */
    private List<Article> buildArticles(List<Label> labels) {
        // 处理日干支为空的情况
        IndexTable jxGzByDate = SaaDaoManager.getInstance().getJxGzByDate(TimeUtils.DateToStrByDefault(date));
        YJData yjData;
        if (jxGzByDate == null) {

            yjData = SaaDaoManager.getInstance().getYJByIndexIndexNull(date);
        } else {
            yjData = SaaDaoManager.getInstance().getYJByIndex(jxGzByDate);
        }
        List<Article> articles = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            Label label = labels.get(i);
            Article article = new Article();
            article.setTitle(label.getLabel());
            List<Paragraph> contents = new ArrayList<>();
            switch (i) {
                case 0:
                    addYiJiParagraphs(contents, yjData);
                    break;
                case 1:
                    addCsLabelParagraphs(contents);
                    break;
                case 2:
                    addZhiShenParagraphs(contents);
                    break;
                case 3:
                    addWuXingParagraphs(contents);
                    break;
                case 4:
                    addJiShenParagraphs(contents);
                    break;
                case 5:
                    addXiongShenParagraphs(contents);
                    break;
                case 6:
                    addTaiShenParagraphs(contents);
                    break;
                case 7:
                    addPengZuParagraphs(contents);
                    break;
                case 8:
                    addJianChuParagraphs(contents);
                    break;
                case 9:
                    addStarParagraphs(contents);
                    break;

            }
            article.setContent(contents);
            articles.add(article);
        }
        return articles;
    }

    /**
     * 添加冲煞tag 详情
     */
    private void addCsLabelParagraphs(List<Paragraph> contents) {
        // A single paragraph: the 冲煞 label for the date as the heading and its modern explanation
        // as the body.
        String csLabel = AppTimeUtils.getModernCsLabel(date);
        String xcModern = AppTimeUtils.getXcModern(date);
        Paragraph paragraph = new Paragraph();
        paragraph.setSecondeLabel(csLabel);
        paragraph.setContent(xcModern);
        contents.add(paragraph);

    }

    /**
     * A fixed introduction to day gods, then the day's god. A missing database explanation still
     * shows the god's name, just with empty text.
     */
    private void addZhiShenParagraphs(List<Paragraph> contents) {
        String dayZhiShen = AppTimeUtils.getZhiShen(date);
        Zhishen_explain zhiShenExp = SaaDaoManager.getInstance().getZhiShenExp(dayZhiShen);
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("古人认为每天都有一个星神值日，若遇青龙、明堂、金匮、天德、玉堂、司令六个" +
                "吉神值日，诸事皆宜，为“黄道吉日”；\n"
                + "如遇天刑、朱雀、白虎、天牢、玄武、勾陈六个凶神当道，或遇到天象异常如日食、月食、日中黑子"
                + "、彗星见、变星见、陨石坠落等，这一天就是不吉日，则为“黑道凶日”");
        contents.add(paragraph);
        paragraph = new Paragraph();
        paragraph.setSecondeLabel(dayZhiShen);
        paragraph.setContent(zhiShenExp == null ? "" : zhiShenExp.getSDescribe());
        contents.add(paragraph);
    }

    /**
     * Same two-paragraph pattern as the day-god section: a fixed line, then the day's 纳音 element
     * and its explanation or an empty body.
     */
    private void addWuXingParagraphs(List<Paragraph> contents) {
        String dayWuXin = AppTimeUtils.getWX(date);
        wuxing_explain wuXingExp = SaaDaoManager.getInstance().getWuXingExp(dayWuXin);
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("今日的日柱干支纳音");
        contents.add(paragraph);
        paragraph = new Paragraph();
        paragraph.setSecondeLabel(dayWuXin);
        paragraph.setContent(wuXingExp == null ? "" : wuXingExp.getSDescribe());
        contents.add(paragraph);
    }

    /**
     * The introduction is always added, even when the later lookups return nothing. The month
     * index is (m + 10) % 12 + 1, so m = 2 gives 1, m = 3 gives 2 and m = 1 gives 12. Together
     * with the day 干支 string it selects one advices row. Its favonian field holds space-separated
     * names; a name with no explanation row is skipped.
     */
    private void addJiShenParagraphs(List<Paragraph> contents) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("宜接近，会有吉利的神明，吉神或凶神统称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞");
        contents.add(paragraph);

        String jdzOfDate = AppTimeUtils.getStemsBranchDayAsString(date);
        int monthZ10 = (AppTimeUtils.getStemsBranchMonth(date) + 10) % 12 + 1;
        advices jishenyiqu = SaaDaoManager.getInstance().getjishenyiqu(monthZ10, jdzOfDate);
        if (jishenyiqu == null) {
            return;
        }
        String favonian = jishenyiqu.getFavonian();
        if (TextUtils.isEmpty(favonian)) {
            return;
        }
        List<String> strings = splitNames(favonian);
        int length = strings == null ? 0 : strings.size();
        for (int i = 0; i < length; i++) {
            JiShenExp jiShenExp = HuangliDetailsDaoManager.getInstance().getJiShenExp(strings.get(i));
            if (jiShenExp == null) {
                continue;
            }
            paragraph = new Paragraph();
            paragraph.setSecondeLabel(strings.get(i));
            paragraph.setContent(jiShenExp.getSDescribe());
            contents.add(paragraph);
        }
    }

    /**
     * Uses the same advices lookup as the lucky-god section but reads the terrible field and
     * explains each name from the 凶神 table.
     */
    private void addXiongShenParagraphs(List<Paragraph> contents) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("应远离，会有冲犯不好的事发生的神明，吉神或凶神统称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞");
        contents.add(paragraph);

        String jdzOfDate = AppTimeUtils.getStemsBranchDayAsString(date);
        int monthZ10 = (AppTimeUtils.getStemsBranchMonth(date) + 10) % 12 + 1;
        advices jishenyiqu = SaaDaoManager.getInstance().getjishenyiqu(monthZ10, jdzOfDate);
        if (jishenyiqu == null) {
            return;
        }
        String terrible = jishenyiqu.getTerrible();
        if (TextUtils.isEmpty(terrible)) {
            return;
        }
        List<String> strings = splitNames(terrible);
        int length = strings == null ? 0 : strings.size();
        for (int i = 0; i < length; i++) {
            XiongshenExp xiongShenExp = HuangliDetailsDaoManager.getInstance().getXiongShenExp(strings.get(i));
            if (xiongShenExp == null) {
                continue;
            }
            paragraph = new Paragraph();
            paragraph.setSecondeLabel(strings.get(i));
            paragraph.setContent(xiongShenExp.getSDescribe());
            contents.add(paragraph);
        }
    }

    /**
     * Unlike the other sections, the introduction is added only when the advices row, its fetus
     * value and the explanation all exist; otherwise this section has no paragraphs. The intro
     * text is passed through Utils.transport before use.
     */
    private void addTaiShenParagraphs(List<Paragraph> contents) {
        String jdzOfDate = AppTimeUtils.getStemsBranchDayAsString(date);
        int monthZ10 = (AppTimeUtils.getStemsBranchMonth(date) + 10) % 12 + 1;
        advices jishenyiqu = SaaDaoManager.getInstance().getjishenyiqu(monthZ10, jdzOfDate);
        if (jishenyiqu == null) {
            return;
        }
        String fetus = jishenyiqu.getFetus();
        if (TextUtils.isEmpty(fetus)) {
            return;
        }
        TaishenExp taiShenExp = HuangliDetailsDaoManager.getInstance().getTaiShenExp(fetus);
        if (taiShenExp == null) {
            return;
        }
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("古老的传说里，一直有所谓的「胎神」存在，农民历上可见「胎神」的项目，胎神是保护胎儿的神明，与胎儿的成长安危息息相关，因此胎神每日的位置所在，就不可以随意敲打或移动物件，会让「胎神」不高兴，使得胎儿不利，甚至造成孕妇的流产。");
        paragraph.setContent(Utils.transport(paragraph.getContent()));
        contents.add(paragraph);
        paragraph = new Paragraph();
        paragraph.setSecondeLabel(fetus);
        paragraph.setContent(taiShenExp.getSDescribe());
        contents.add(paragraph);
    }

    /**
     * The introduction is added first and kept even if getPengzhu returns empty. Each
     * space-separated phrase is then looked up, and phrases without an explanation are skipped.
     */
    private void addPengZuParagraphs(List<Paragraph> contents) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("彭祖百忌指的是在天干地支记日中的某日或当日里的某时不要做某事否则会发生某事。");
        contents.add(paragraph);
        // 处理日干支为空的情况
        String pengZhu = AppTimeUtils.getPengzhu(date);

        if (TextUtils.isEmpty(pengZhu)) {
            return;
        }
        List<String> strings = splitNames(pengZhu);
        int length = strings == null ? 0 : strings.size();
        for (int i = 0; i < length; i++) {
            pzbj_explain pzbjExp = SaaDaoManager.getInstance().getPzbjExp(strings.get(i));
            if (pzbjExp == null) {
                continue;
            }
            paragraph = new Paragraph();
            paragraph.setSecondeLabel(strings.get(i));
            paragraph.setContent(pzbjExp.getSDescribe());
            contents.add(paragraph);
        }
    }

    /**
     * The fixed description of the twelve 建除 words is always shown; the day's word is added only
     * if its explanation row exists.
     */
    private void addJianChuParagraphs(List<Paragraph> contents) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("建除十二神即指建、除、满、平、定、执、破、危、成、收、开、闭。在农民历上有一字段，叫值星栏内即以此十二字为序，周而复始。");
        contents.add(paragraph);
        String jianchu = AppTimeUtils.jianChuOfDate(date);
        JianChuExp jianChuExp = HuangliDetailsDaoManager.getInstance().getJianChuExp(jianchu);
        if (jianChuExp == null) {
            return;
        }
        paragraph = new Paragraph();
        paragraph.setSecondeLabel(jianchu);
        paragraph.setContent(jianChuExp.getSDescribe());
        contents.add(paragraph);
    }

    /**
     * Same as 建除: a fixed text about the 28 mansions, then the day's mansion only if an
     * explanation row is found.
     */
    private void addStarParagraphs(List<Paragraph> contents) {
        Paragraph paragraph = new Paragraph();
        paragraph.setContent("二十八星宿，又名二十八舍或二十八星，它把南中天的恒星分为二十八群，且其沿黄道或天球赤道（地球赤道延伸到天上）所分布的一圈星宿。它分为四组，又称为四象、四兽、四维、四方神，每组各有七个星宿，其起源至今尚不完全清楚。");
        contents.add(paragraph);
        String xingsu = AppTimeUtils.stars28OfDate(date);
        StarExp starExp = HuangliDetailsDaoManager.getInstance().getStarExp(xingsu);
        if (starExp == null) {
            return;
        }
        paragraph = new Paragraph();
        paragraph.setSecondeLabel(xingsu);
        paragraph.setContent(starExp.getSDescribe());
        contents.add(paragraph);
    }

    /**
     * 宜 items are type 1 with no line, and only the first carries the "宜" label. 忌 items are type
     * 2, and only the first carries "忌" and a line, which sets the group off from the 宜 items
     * above. Each item's body is the prose found for that name, or "" when none exists. yjData is
     * dereferenced without a null check.
     */
    private void addYiJiParagraphs(List<Paragraph> paragraphs, YJData yjData) {
        String shouldNames = yjData.getYi();
        List<String> shouldNameList;
        if (!TextUtils.isEmpty(shouldNames)) {
            shouldNameList = splitNames(shouldNames);
            int length = shouldNameList == null ? 0 : shouldNameList.size();
            for (int i = 0; i < length; i++) {
                Paragraph paragraph = new Paragraph();
                if (i == 0) {
                    paragraph.setFirstLabel("宜");
                }
                paragraph.setType(1);
                paragraph.setHasLine(false);
                String name = shouldNameList.get(i);
                paragraph.setSecondeLabel(name);
                String content = SaaDaoManager.getInstance().getProseByAncient(name);
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                paragraph.setContent(content);
                paragraphs.add(paragraph);
            }
        }
        shouldNames = yjData.getJi();
        if (!TextUtils.isEmpty(shouldNames)) {
            shouldNameList = splitNames(shouldNames);
            int length = shouldNameList == null ? 0 : shouldNameList.size();
            for (int i = 0; i < length; i++) {
                Paragraph paragraph = new Paragraph();
                if (i == 0) {
                    paragraph.setFirstLabel("忌");
                    paragraph.setHasLine(true);
                } else {
                    paragraph.setHasLine(false);
                }
                String name = shouldNameList.get(i);
                paragraph.setType(2);
                paragraph.setSecondeLabel(name);
                String content = SaaDaoManager.getInstance().getProseByAncient(name);
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                paragraph.setContent(content);
                paragraphs.add(paragraph);
            }
        }
    }

    /**
     * Splits on single spaces: "a b" gives [a, b]; "a  b" gives [a, "", b]; String.split drops
     * trailing empty pieces. It returns null for null or empty input, which callers turn into
     * length 0.
     */
    private List<String> splitNames(String shouldname) {
        if (TextUtils.isEmpty(shouldname)) {

            return null;
        }
        String[] split = shouldname.split(" ");
        List<String> splits = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            splits.add(split[i]);
        }
        return splits;
    }

    /**
     * Slides the strip from the off-screen offset to its laid-out position over 500 ms; the
     * visibility change must come first, or the animation would run on a GONE view.
     */
    private void showRadioGroup() {
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup.getTranslationX();
        showAnimator = ObjectAnimator.ofFloat(radioGroup, "translationX", screenWidth - radioGroupX, 0);
        showAnimator.setDuration(500);
        showAnimator.start();
    }

    /**
     * Guards against a null radioGroup because it runs from a delayed runnable. It slides from 0
     * to the off-screen offset over 500 ms. Android calls onAnimationEnd after onAnimationCancel
     * as well, so a cancelled hide also ends with the strip GONE.
     */
    private void hideRadioGroup() {
        if (radioGroup == null) {
            return;
        }
        radioGroup.getTranslationX();
        hideAnimator = ObjectAnimator.ofFloat(radioGroup, "translationX", 0, screenWidth - radioGroupX);
        hideAnimator.setDuration(500);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                LogUtils.d(ModernArticleActivity.this.TAG, "hide------>end---cancel");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.d(ModernArticleActivity.this.TAG, "hide------>end---start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (radioGroup == null) {
                    return;
                }
                LogUtils.d(ModernArticleActivity.this.TAG, "hide------>end");
                radioGroup.setVisibility(View.GONE);
            }
        });
        hideAnimator.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Closes the screen, then logs the back click.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
        BuriedPointClick.click("modern_back", "黄历现代文_返回", "modern");
    }

    /**
     * Starts the page-view event for this screen; onPause ends it with the same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BuridedViewPage.onPageStart("黄历现代文");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("黄历现代文", "modern", "");
    }
}
