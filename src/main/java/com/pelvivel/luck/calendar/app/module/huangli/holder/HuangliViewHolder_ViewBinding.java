/*
 * Connects a HuangliViewHolder to the views inside a source view tree and routes their clicks back
 * to it. The constructor finds each required view by id, casts 26 of them to TextView and stores
 * them in the holder's fields. It also attaches a listener to 15 clickable views, and each
 * listener forwards to the single target.onViewClicked(View), so the holder tells the clicks apart
 * only by the view it receives. The binder keeps its own reference to those 15 views so that
 * unbind can later detach their listeners. unbind may run only once, and a second call throws.
 */
package com.pelvivel.luck.calendar.app.module.huangli.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

/**
 * An owner that keeps this Unbinder must call unbind when the holder's views go away; until then
 * the holder's fields point into the source tree.
 */
public class HuangliViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and that null is the only signal that unbind already ran.
     */
    private HuangliViewHolder target;

    /**
     * This and the fields below hold only click targets, so unbind can still reach them after the
     * holder's fields and target have been cleared.
     */
    private View viewHTime;

    private View viewImPrevions;

    private View viewImNext;

    private View viewLayoutWx;

    private View viewLayoutChongsha;

    private View viewLayoutZhishen;

    private View viewLayoutScyj;

    private View viewLayoutJangchu;

    private View viewLayoutJieshen;

    private View viewLayoutTaishen;

    private View viewLayoutXiongshen;

    private View viewLayoutPengzhu;

    private View viewLayoutXinxiu;

    private View viewLayoutXiandai;

    private View viewLayoutYj;

    public HuangliViewHolder_ViewBinding(final HuangliViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description in its message if
        // the id is absent from source, so a layout without h_time fails here and not later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.h_time, "field 'hTime' and method 'onViewClicked'");
        // hTime is both a field and a click target, so it is looked up once as a plain View, then
        // cast, and the same View is reused for the listener below.
        target.hTime = Utils.castView(view, R.id.h_time, "field 'hTime'", TextView.class);
        viewHTime = view;
        // DebouncingOnClickListener drops a click that follows another debounced click before its
        // posted re-enable runs, so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are only displayed are found and type-checked in one step, and a view that is
        // not a TextView throws at bind time.
        target.gzData = Utils.findRequiredViewAsType(source, R.id.gz_data, "field 'gzData'", TextView.class);
        target.solarTerms = Utils.findRequiredViewAsType(source, R.id.solar_terms, "field 'solarTerms'", TextView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
        target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
        // The twelve sc fields are bound one by one, so adding another needs a matching line here
        // and a matching null in unbind.
        target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", TextView.class);
        target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", TextView.class);
        target.sc3 = Utils.findRequiredViewAsType(source, R.id.sc3, "field 'sc3'", TextView.class);
        target.sc4 = Utils.findRequiredViewAsType(source, R.id.sc4, "field 'sc4'", TextView.class);
        target.sc5 = Utils.findRequiredViewAsType(source, R.id.sc5, "field 'sc5'", TextView.class);
        target.sc6 = Utils.findRequiredViewAsType(source, R.id.sc6, "field 'sc6'", TextView.class);
        target.sc7 = Utils.findRequiredViewAsType(source, R.id.sc7, "field 'sc7'", TextView.class);
        target.sc8 = Utils.findRequiredViewAsType(source, R.id.sc8, "field 'sc8'", TextView.class);
        target.sc9 = Utils.findRequiredViewAsType(source, R.id.sc9, "field 'sc9'", TextView.class);
        target.sc10 = Utils.findRequiredViewAsType(source, R.id.sc10, "field 'sc10'", TextView.class);
        target.sc11 = Utils.findRequiredViewAsType(source, R.id.sc11, "field 'sc11'", TextView.class);
        target.sc12 = Utils.findRequiredViewAsType(source, R.id.sc12, "field 'sc12'", TextView.class);
        target.jcMessage = Utils.findRequiredViewAsType(source, R.id.jc_message, "field 'jcMessage'", TextView.class);
        target.xxMessage = Utils.findRequiredViewAsType(source, R.id.xx_message, "field 'xxMessage'", TextView.class);
        target.pzMessage = Utils.findRequiredViewAsType(source, R.id.pz_message, "field 'pzMessage'", TextView.class);
        target.yiMessage = Utils.findRequiredViewAsType(source, R.id.yi_message, "field 'yiMessage'", TextView.class);
        target.jiMessage = Utils.findRequiredViewAsType(source, R.id.ji_message, "field 'jiMessage'", TextView.class);
        target.jsycMessage = Utils.findRequiredViewAsType(source, R.id.jsyc_message, "field 'jsycMessage'", TextView.class);
        target.jrtsMessage = Utils.findRequiredViewAsType(source, R.id.jrts_message, "field 'jrtsMessage'", TextView.class);
        target.xsyjMessage = Utils.findRequiredViewAsType(source, R.id.xsyj_message, "field 'xsyjMessage'", TextView.class);
        // From here on the views get listeners only; none of them is stored in the holder, so
        // these binder fields are the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.im_previons, "method 'onViewClicked'");
        viewImPrevions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_next, "method 'onViewClicked'");
        viewImNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wx, "method 'onViewClicked'");
        viewLayoutWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_chongsha, "method 'onViewClicked'");
        viewLayoutChongsha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_zhishen, "method 'onViewClicked'");
        viewLayoutZhishen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_scyj, "method 'onViewClicked'");
        viewLayoutScyj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jangchu, "method 'onViewClicked'");
        viewLayoutJangchu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jieshen, "method 'onViewClicked'");
        viewLayoutJieshen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_taishen, "method 'onViewClicked'");
        viewLayoutTaishen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_xiongshen, "method 'onViewClicked'");
        viewLayoutXiongshen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_pengzhu, "method 'onViewClicked'");
        viewLayoutPengzhu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_xinxiu, "method 'onViewClicked'");
        viewLayoutXinxiu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_xiandai, "method 'onViewClicked'");
        viewLayoutXiandai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable view; its listener behaves like the others and calls the same target
        // method.
        view = Utils.findRequiredView(source, R.id.layout_yj, "method 'onViewClicked'");
        viewLayoutYj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor: it drops the target, clears the 26 holder fields, then removes the
     * 15 listeners.
     */
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared at once while the holder's fields are still
        // reached through the local copy.
        HuangliViewHolder target = this.target;
        // A second unbind, or one after a failed constructor, finds target already null and throws
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's view fields means a holder that outlives its layout no longer
        // keeps those views reachable.
        target.hTime = null;
        target.gzData = null;
        target.solarTerms = null;
        target.tvWx = null;
        target.tvCs = null;
        target.tvZs = null;
        target.sc1 = null;
        target.sc2 = null;
        target.sc3 = null;
        target.sc4 = null;
        target.sc5 = null;
        target.sc6 = null;
        target.sc7 = null;
        target.sc8 = null;
        target.sc9 = null;
        target.sc10 = null;
        target.sc11 = null;
        target.sc12 = null;
        target.jcMessage = null;
        target.xxMessage = null;
        target.pzMessage = null;
        target.yiMessage = null;
        target.jiMessage = null;
        target.jsycMessage = null;
        target.jrtsMessage = null;
        target.xsyjMessage = null;

        // Each anonymous listener captured the final target parameter, so leaving it on a view
        // would keep the holder reachable from that view even after the fields above are cleared.
        viewHTime.setOnClickListener(null);
        viewHTime = null;
        viewImPrevions.setOnClickListener(null);
        viewImPrevions = null;
        viewImNext.setOnClickListener(null);
        viewImNext = null;
        viewLayoutWx.setOnClickListener(null);
        viewLayoutWx = null;
        viewLayoutChongsha.setOnClickListener(null);
        viewLayoutChongsha = null;
        viewLayoutZhishen.setOnClickListener(null);
        viewLayoutZhishen = null;
        viewLayoutScyj.setOnClickListener(null);
        viewLayoutScyj = null;
        viewLayoutJangchu.setOnClickListener(null);
        viewLayoutJangchu = null;
        viewLayoutJieshen.setOnClickListener(null);
        viewLayoutJieshen = null;
        viewLayoutTaishen.setOnClickListener(null);
        viewLayoutTaishen = null;
        viewLayoutXiongshen.setOnClickListener(null);
        viewLayoutXiongshen = null;
        viewLayoutPengzhu.setOnClickListener(null);
        viewLayoutPengzhu = null;
        viewLayoutXinxiu.setOnClickListener(null);
        viewLayoutXinxiu = null;
        viewLayoutXiandai.setOnClickListener(null);
        viewLayoutXiandai = null;
        viewLayoutYj.setOnClickListener(null);
        viewLayoutYj = null;
    }
}
