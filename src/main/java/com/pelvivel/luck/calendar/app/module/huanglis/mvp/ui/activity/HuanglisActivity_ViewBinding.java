/*
 * Binds the views of an inflated layout to a HuanglisActivity and wires most of them to one click
 * handler. The constructor looks up every required view in the source tree by resource id, casts
 * it and stores it in a field of the activity. Each clickable view gets a debouncing listener that
 * forwards to target.onViewClicked, and is also kept in a private field here. unbind reverses
 * this: it nulls the activity's fields, detaches each listener and drops the kept views, and it
 * may run only once.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.pelvivel.jilsli.R;

/**
 * Every clickable view also keeps its own reference here, because unbind needs it to detach the
 * listener. It cannot rely on the activity's fields, since those are nulled first and one
 * clickable view has no activity field at all.
 */
public class HuanglisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null means the bindings are already cleared, and a
   * second unbind uses that to fail fast.
   */
  private HuanglisActivity target;

  /**
   * These twenty fields each hold a view that got a click listener in the constructor. unbind
   * reads them to call setOnClickListener(null), so a new clickable binding needs a field here and
   * a matching clear step there.
   */
  private View returnBtnView;
  private View imPreviousView;
  private View hTimeView;
  private View imNextView;
  private View layoutYjView;
  private View layoutWxView;
  private View layoutChongshaView;
  private View layoutZhishenView;
  private View layoutScyjView;
  private View layoutJangchuView;
  private View layoutJieshenView;
  private View layoutTaishenView;
  private View layoutXiongshenView;
  private View layoutPengzhuView;
  private View layoutXinxiuView;
  private View layoutXiandaiView;
  private View configIm1View;
  private View configIm2View;
  private View configIm3View;
  private View titleSelectTimeView;

  /**
   * Runs in a fixed order, and any lookup or cast failure throws from the constructor. In that
   * case no half-bound instance is ever returned, so unbind only sees fully set fields. The
   * listeners capture the target parameter, not the field, so clearing the field in unbind does
   * not change what a listener calls.
   */
  public HuanglisActivity_ViewBinding(HuanglisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id. The quoted description goes
    // into that error message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws a descriptive error if the layout
    // declares another type.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // Kept so unbind can later remove this listener.
    returnBtnView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener below calls this same method with the clicked view, so onViewClicked must
        // branch on v's id to tell the buttons apart.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that are only read or updated and
    // never get a listener.
    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
    // The resource id and the activity field use the spelling imPrevions, while the kept view is
    // held in imPreviousView. Renaming either side means changing both the layout and the
    // activity.
    view = Utils.findRequiredView(source, R.id.im_previons, "field 'imPrevions' and method 'onViewClicked'");
    target.imPrevions = Utils.castView(view, R.id.im_previons, "field 'imPrevions'", ImageView.class);
    imPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView is made clickable here in the same way as the image buttons. A tap on it reaches
    // the shared handler with the h_time id.
    view = Utils.findRequiredView(source, R.id.h_time, "field 'hTime' and method 'onViewClicked'");
    target.hTime = Utils.castView(view, R.id.h_time, "field 'hTime'", TextView.class);
    hTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // solarTerms and gzData are display-only text views, bound without listeners.
    target.solarTerms = Utils.findRequiredViewAsType(source, R.id.solar_terms, "field 'solarTerms'", TextView.class);
    target.gzData = Utils.findRequiredViewAsType(source, R.id.gz_data, "field 'gzData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_next, "field 'imNext' and method 'onViewClicked'");
    target.imNext = Utils.castView(view, R.id.im_next, "field 'imNext'", ImageView.class);
    imNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutLunar and the yi and ji message and frame views are bound for display only. Clicks in
    // this area are handled by layoutYj below.
    target.layoutLunar = Utils.findRequiredViewAsType(source, R.id.layout_lunar, "field 'layoutLunar'", RelativeLayout.class);
    target.yiMessage = Utils.findRequiredViewAsType(source, R.id.yi_message, "field 'yiMessage'", TextView.class);
    target.fmYi = Utils.findRequiredViewAsType(source, R.id.fm_yi, "field 'fmYi'", FrameLayout.class);
    target.jiMessage = Utils.findRequiredViewAsType(source, R.id.ji_message, "field 'jiMessage'", TextView.class);
    target.fmJi = Utils.findRequiredViewAsType(source, R.id.fm_ji, "field 'fmJi'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_yj, "field 'layoutYj' and method 'onViewClicked'");
    target.layoutYj = Utils.castView(view, R.id.layout_yj, "field 'layoutYj'", RelativeLayout.class);
    layoutYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each plain text view is followed by its enclosing layout. Only the layout is
    // clickable, so taps on the text reach the handler through the layout's listener.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'layoutWx' and method 'onViewClicked'");
    target.layoutWx = Utils.castView(view, R.id.layout_wx, "field 'layoutWx'", FrameLayout.class);
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_chongsha, "field 'layoutChongsha' and method 'onViewClicked'");
    target.layoutChongsha = Utils.castView(view, R.id.layout_chongsha, "field 'layoutChongsha'", FrameLayout.class);
    layoutChongshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zhishen, "field 'layoutZhishen' and method 'onViewClicked'");
    target.layoutZhishen = Utils.castView(view, R.id.layout_zhishen, "field 'layoutZhishen'", FrameLayout.class);
    layoutZhishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Twelve text views, sc1 to sc12, are bound one by one with no listeners. Adding a thirteenth
    // needs a new id, field, bind line and null line in unbind.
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
    // layoutScyj is a LinearLayout, unlike the frame and relative layouts around it. A layout that
    // uses another type for layout_scyj would make castView throw.
    view = Utils.findRequiredView(source, R.id.layout_scyj, "field 'layoutScyj' and method 'onViewClicked'");
    target.layoutScyj = Utils.castView(view, R.id.layout_scyj, "field 'layoutScyj'", LinearLayout.class);
    layoutScyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jc = Utils.findRequiredViewAsType(source, R.id.jc, "field 'jc'", TextView.class);
    target.jcMessage = Utils.findRequiredViewAsType(source, R.id.jc_message, "field 'jcMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_jangchu, "field 'layoutJangchu' and method 'onViewClicked'");
    target.layoutJangchu = Utils.castView(view, R.id.layout_jangchu, "field 'layoutJangchu'", RelativeLayout.class);
    layoutJangchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jsycMessage = Utils.findRequiredViewAsType(source, R.id.jsyc_message, "field 'jsycMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_jieshen, "field 'layoutJieshen' and method 'onViewClicked'");
    target.layoutJieshen = Utils.castView(view, R.id.layout_jieshen, "field 'layoutJieshen'", FrameLayout.class);
    layoutJieshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jrtsMessage = Utils.findRequiredViewAsType(source, R.id.jrts_message, "field 'jrtsMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_taishen, "field 'layoutTaishen' and method 'onViewClicked'");
    target.layoutTaishen = Utils.castView(view, R.id.layout_taishen, "field 'layoutTaishen'", FrameLayout.class);
    layoutTaishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xsyjMessage = Utils.findRequiredViewAsType(source, R.id.xsyj_message, "field 'xsyjMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xiongshen, "field 'layoutXiongshen' and method 'onViewClicked'");
    target.layoutXiongshen = Utils.castView(view, R.id.layout_xiongshen, "field 'layoutXiongshen'", FrameLayout.class);
    layoutXiongshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutJc is bound without a listener, while the nearby layoutJangchu is clickable. A tap on
    // layoutJc itself therefore reaches no handler here.
    target.layoutJc = Utils.findRequiredViewAsType(source, R.id.layout_jc, "field 'layoutJc'", LinearLayout.class);
    target.pz = Utils.findRequiredViewAsType(source, R.id.pz, "field 'pz'", TextView.class);
    target.pzMessage = Utils.findRequiredViewAsType(source, R.id.pz_message, "field 'pzMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pengzhu, "field 'layoutPengzhu' and method 'onViewClicked'");
    target.layoutPengzhu = Utils.castView(view, R.id.layout_pengzhu, "field 'layoutPengzhu'", FrameLayout.class);
    layoutPengzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", TextView.class);
    target.xxMessage = Utils.findRequiredViewAsType(source, R.id.xx_message, "field 'xxMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xinxiu, "field 'layoutXinxiu' and method 'onViewClicked'");
    target.layoutXinxiu = Utils.castView(view, R.id.layout_xinxiu, "field 'layoutXinxiu'", RelativeLayout.class);
    layoutXinxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // jumpXd is display-only. Its enclosing layoutXiandai is the clickable part.
    target.jumpXd = Utils.findRequiredViewAsType(source, R.id.jump_xd, "field 'jumpXd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xiandai, "field 'layoutXiandai' and method 'onViewClicked'");
    target.layoutXiandai = Utils.castView(view, R.id.layout_xiandai, "field 'layoutXiandai'", FrameLayout.class);
    layoutXiandaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutHuangli is bound as a plain LinearLayout with no listener.
    target.layoutHuangli = Utils.findRequiredViewAsType(source, R.id.layout_huangli, "field 'layoutHuangli'", LinearLayout.class);
    // The three config images each get their own listener but share the one handler, so only the
    // id tells them apart.
    view = Utils.findRequiredView(source, R.id.config_im1, "field 'configIm1' and method 'onViewClicked'");
    target.configIm1 = Utils.castView(view, R.id.config_im1, "field 'configIm1'", ImageView.class);
    configIm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.config_im2, "field 'configIm2' and method 'onViewClicked'");
    target.configIm2 = Utils.castView(view, R.id.config_im2, "field 'configIm2'", ImageView.class);
    configIm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.config_im3, "field 'configIm3' and method 'onViewClicked'");
    target.configIm3 = Utils.castView(view, R.id.config_im3, "field 'configIm3'", ImageView.class);
    configIm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutConfigCard is bound as a LinearLayout for display only.
    target.layoutConfigCard = Utils.findRequiredViewAsType(source, R.id.layout_config_card, "field 'layoutConfigCard'", LinearLayout.class);
    // The cast target is the refresh library's XRefreshView, so the layout must declare that exact
    // type or a subclass for this id.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    // This view gets a listener but no activity field, which is why the description names only the
    // method. It is reachable later only through titleSelectTimeView.
    view = Utils.findRequiredView(source, R.id.title_select_time, "method 'onViewClicked'");
    titleSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding. A second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the activity's views are
    // released.
    HuanglisActivity target = this.target;
    // The null check relies on the step below. After one successful unbind the field is null, so
    // any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the field first, so even if a later line throws, the binding already counts as
    // cleared.
    this.target = null;

    // Nulls each activity field the constructor set, in the same order, so the activity no longer
    // points to views of the released layout.
    target.returnBtn = null;
    target.titleData = null;
    target.imPrevions = null;
    target.hTime = null;
    target.solarTerms = null;
    target.gzData = null;
    target.imNext = null;
    target.layoutLunar = null;
    target.yiMessage = null;
    target.fmYi = null;
    target.jiMessage = null;
    target.fmJi = null;
    target.layoutYj = null;
    target.tvWx = null;
    target.layoutWx = null;
    target.tvCs = null;
    target.layoutChongsha = null;
    target.tvZs = null;
    target.layoutZhishen = null;
    // All twelve sc fields are cleared. Missing one would leave that view referenced after unbind.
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
    target.layoutScyj = null;
    target.jc = null;
    target.jcMessage = null;
    target.layoutJangchu = null;
    target.jsycMessage = null;
    target.layoutJieshen = null;
    target.jrtsMessage = null;
    target.layoutTaishen = null;
    target.xsyjMessage = null;
    target.layoutXiongshen = null;
    // layoutJc had no listener, so it needs only this null and has no clear step below.
    target.layoutJc = null;
    target.pz = null;
    target.pzMessage = null;
    target.layoutPengzhu = null;
    target.xx = null;
    target.xxMessage = null;
    target.layoutXinxiu = null;
    target.jumpXd = null;
    target.layoutXiandai = null;
    target.layoutHuangli = null;
    target.configIm1 = null;
    target.configIm2 = null;
    target.configIm3 = null;
    target.layoutConfigCard = null;
    // xRefreshView is the last activity field set in the constructor. title_select_time has no
    // activity field, so nothing is cleared for it here.
    target.xRefreshView = null;

    // Detaching each listener stops its captured reference to the activity from being reached
    // through the view, even if the view outlives the binding.
    returnBtnView.setOnClickListener(null);
    // Each kept view is dropped right after its listener is removed. Every one is non-null here,
    // because the constructor either set all of them or threw.
    returnBtnView = null;
    imPreviousView.setOnClickListener(null);
    imPreviousView = null;
    hTimeView.setOnClickListener(null);
    hTimeView = null;
    imNextView.setOnClickListener(null);
    imNextView = null;
    layoutYjView.setOnClickListener(null);
    layoutYjView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutChongshaView.setOnClickListener(null);
    layoutChongshaView = null;
    layoutZhishenView.setOnClickListener(null);
    layoutZhishenView = null;
    layoutScyjView.setOnClickListener(null);
    layoutScyjView = null;
    layoutJangchuView.setOnClickListener(null);
    layoutJangchuView = null;
    layoutJieshenView.setOnClickListener(null);
    layoutJieshenView = null;
    layoutTaishenView.setOnClickListener(null);
    layoutTaishenView = null;
    layoutXiongshenView.setOnClickListener(null);
    layoutXiongshenView = null;
    layoutPengzhuView.setOnClickListener(null);
    layoutPengzhuView = null;
    layoutXinxiuView.setOnClickListener(null);
    layoutXinxiuView = null;
    layoutXiandaiView.setOnClickListener(null);
    layoutXiandaiView = null;
    configIm1View.setOnClickListener(null);
    configIm1View = null;
    configIm2View.setOnClickListener(null);
    configIm2View = null;
    configIm3View.setOnClickListener(null);
    configIm3View = null;
    // The title selection view is cleared last, matching its place as the last binding in the
    // constructor.
    titleSelectTimeView.setOnClickListener(null);
    titleSelectTimeView = null;
  }
}
