/*
 * Binds the views of a fragment's inflated layout to that fragment's fields, and routes clicks on
 * 25 of those views to the fragment's single onViewClicked method. The constructor looks each view
 * up by resource id under the given root, casts it to the field's type and stores it on the
 * target. Every view that takes clicks is also kept in this class's own fields. unbind is meant to
 * follow exactly once: it nulls the target's fields, detaches every listener and drops the kept
 * references. A second call throws.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.andview.refreshview.XRefreshView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.MyNestedScrollView;

/**
 * Implements Unbinder so the owner can release the bindings later. The captured target stays
 * reachable only until unbind runs.
 */
public class FortunesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * marker. The listeners capture the constructor parameter rather than this field, so clearing it
   * does not stop them; only removing them in unbind does.
   */
  private FortunesFragment target;

  /**
   * Click-bearing views are held here, apart from the target's fields, because unbind nulls the
   * target's fields before it detaches listeners.
   */
  private View zodicBgView;

  private View wheelFrameLayoutView;

  private View zhougongTv1View;

  private View zhougongTv2View;

  private View zhougongTv3View;

  private View zhougongTv4View;

  private View gangqingTv1View;

  private View gangqingTv2View;

  private View caifuTv1View;

  private View caifuTv2View;

  private View xiantianTv1View;

  private View xiantianTv3View;

  private View xiantianTv2View;

  private View xiantianTv4View;

  private View jiemiTv1View;

  private View jiemiTv2View;

  private View btReplaceView;

  private View suanminCard1View;

  private View suanminCard2View;

  private View suanminCard3View;

  private View suanminCard4View;

  private View suanminCard5View;

  private View gangqingTv3View;

  private View layoutFengqingView;

  /**
   * The only reference to the zhougong_title view anywhere in the binding, since the fragment has
   * no field for it.
   */
  private View zhougongTitleView;

  /**
   * Precondition: source must contain every listed id. findRequiredView throws
   * IllegalStateException when an id is absent, and the quoted description appears in the message.
   * A failure part-way leaves the fields bound before it already set on the target, and no
   * unbinder is returned to clear them.
   */
  public FortunesFragment_ViewBinding(final FortunesFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener, and is
    // reassigned before each use.
    View view;
    // The description names both the field and the method so that a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.zodic_bg, "field 'zodicBg' and method 'onViewClicked'");
    // castView fails with an exception if the layout declares a view whose class is not ImageView,
    // instead of leaving a wrongly typed field.
    target.zodicBg = Utils.castView(view, R.id.zodic_bg, "field 'zodicBg'", ImageView.class);
    zodicBgView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All listeners call the same method with the clicked view, so the fragment must tell the
        // 25 sources apart from that view, typically by its id.
        target.onViewClicked(clicked);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no reference here.
    target.zodicZoon = Utils.findRequiredViewAsType(source, R.id.zodic_zoon, "field 'zodicZoon'", ImageView.class);
    target.zodicTv = Utils.findRequiredViewAsType(source, R.id.zodic_tv, "field 'zodicTv'", TextView.class);
    target.layoutZodiac = Utils.findRequiredViewAsType(source, R.id.layout_zodiac, "field 'layoutZodiac'", RelativeLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layoutLuck = Utils.findRequiredViewAsType(source, R.id.layout_luck, "field 'layoutLuck'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // The wheel container is a FrameLayout that takes clicks itself; its children get no listener
    // from this binding.
    view = Utils.findRequiredView(source, R.id.wheel_frameLayout, "field 'wheelFrameLayout' and method 'onViewClicked'");
    target.wheelFrameLayout = Utils.castView(view, R.id.wheel_frameLayout, "field 'wheelFrameLayout'", FrameLayout.class);
    wheelFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fengqingTv = Utils.findRequiredViewAsType(source, R.id.fengqing_tv, "field 'fengqingTv'", TextView.class);
    // frame_fengqing is bound without a listener, unlike layout_fengqing further down, so only the
    // latter reaches onViewClicked.
    target.frameFengqing = Utils.findRequiredViewAsType(source, R.id.frame_fengqing, "field 'frameFengqing'", FrameLayout.class);
    target.layoutZhougong = Utils.findRequiredViewAsType(source, R.id.layout_zhougong, "field 'layoutZhougong'", LinearLayout.class);
    // The four zhougong text views each get their own listener instance, but all of them forward
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.zhougong_tv1, "field 'zhougongTv1' and method 'onViewClicked'");
    target.zhougongTv1 = Utils.castView(view, R.id.zhougong_tv1, "field 'zhougongTv1'", TextView.class);
    zhougongTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhougong_tv2, "field 'zhougongTv2' and method 'onViewClicked'");
    target.zhougongTv2 = Utils.castView(view, R.id.zhougong_tv2, "field 'zhougongTv2'", TextView.class);
    zhougongTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhougong_tv3, "field 'zhougongTv3' and method 'onViewClicked'");
    target.zhougongTv3 = Utils.castView(view, R.id.zhougong_tv3, "field 'zhougongTv3'", TextView.class);
    zhougongTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhougong_tv4, "field 'zhougongTv4' and method 'onViewClicked'");
    target.zhougongTv4 = Utils.castView(view, R.id.zhougong_tv4, "field 'zhougongTv4'", TextView.class);
    zhougongTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Section containers and titles in this stretch are plain fields, and only the numbered
    // entries beneath them are clickable.
    target.layoutSuanmin = Utils.findRequiredViewAsType(source, R.id.layout_suanmin, "field 'layoutSuanmin'", LinearLayout.class);
    target.gangqingTitle = Utils.findRequiredViewAsType(source, R.id.gangqing_title, "field 'gangqingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gangqing_tv1, "field 'gangqingTv1' and method 'onViewClicked'");
    target.gangqingTv1 = Utils.castView(view, R.id.gangqing_tv1, "field 'gangqingTv1'", TextView.class);
    gangqingTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gangqing_tv2, "field 'gangqingTv2' and method 'onViewClicked'");
    target.gangqingTv2 = Utils.castView(view, R.id.gangqing_tv2, "field 'gangqingTv2'", TextView.class);
    gangqingTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same shape as the gangqing section: the container and title as fields, then two clickable
    // entries with their own kept references.
    target.layoutGangqing = Utils.findRequiredViewAsType(source, R.id.layout_gangqing, "field 'layoutGangqing'", LinearLayout.class);
    target.caifuTitle = Utils.findRequiredViewAsType(source, R.id.caifu_title, "field 'caifuTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caifu_tv1, "field 'caifuTv1' and method 'onViewClicked'");
    target.caifuTv1 = Utils.castView(view, R.id.caifu_tv1, "field 'caifuTv1'", TextView.class);
    caifuTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.caifu_tv2, "field 'caifuTv2' and method 'onViewClicked'");
    target.caifuTv2 = Utils.castView(view, R.id.caifu_tv2, "field 'caifuTv2'", TextView.class);
    caifuTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutCaifu = Utils.findRequiredViewAsType(source, R.id.layout_caifu, "field 'layoutCaifu'", LinearLayout.class);
    target.xiantianTitle = Utils.findRequiredViewAsType(source, R.id.xiantian_title, "field 'xiantianTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiantian_tv1, "field 'xiantianTv1' and method 'onViewClicked'");
    target.xiantianTv1 = Utils.castView(view, R.id.xiantian_tv1, "field 'xiantianTv1'", TextView.class);
    xiantianTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The xiantian entries are bound in the order 1, 3, 2, 4. Each lookup is independent, so the
    // order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.xiantian_tv3, "field 'xiantianTv3' and method 'onViewClicked'");
    target.xiantianTv3 = Utils.castView(view, R.id.xiantian_tv3, "field 'xiantianTv3'", TextView.class);
    xiantianTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiantian_tv2, "field 'xiantianTv2' and method 'onViewClicked'");
    target.xiantianTv2 = Utils.castView(view, R.id.xiantian_tv2, "field 'xiantianTv2'", TextView.class);
    xiantianTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiantian_tv4, "field 'xiantianTv4' and method 'onViewClicked'");
    target.xiantianTv4 = Utils.castView(view, R.id.xiantian_tv4, "field 'xiantianTv4'", TextView.class);
    xiantianTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutXiantian = Utils.findRequiredViewAsType(source, R.id.layout_xiantian, "field 'layoutXiantian'", LinearLayout.class);
    target.jiemiTitle = Utils.findRequiredViewAsType(source, R.id.jiemi_title, "field 'jiemiTitle'", TextView.class);
    // The jiemi entries are clickable, but their container layout_xingmingjiemi is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.jiemi_tv1, "field 'jiemiTv1' and method 'onViewClicked'");
    target.jiemiTv1 = Utils.castView(view, R.id.jiemi_tv1, "field 'jiemiTv1'", TextView.class);
    jiemiTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiemi_tv2, "field 'jiemiTv2' and method 'onViewClicked'");
    target.jiemiTv2 = Utils.castView(view, R.id.jiemi_tv2, "field 'jiemiTv2'", TextView.class);
    jiemiTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutXingmingjiemi = Utils.findRequiredViewAsType(source, R.id.layout_xingmingjiemi, "field 'layoutXingmingjiemi'", LinearLayout.class);
    // The refresh container and the error and loading views carry no listeners, so the fragment
    // drives them only through these fields.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.fortuneNetError = Utils.findRequiredViewAsType(source, R.id.fortune_net_error, "field 'fortuneNetError'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    // The replace button sits among the error-state views and is the only clickable one in that
    // group.
    view = Utils.findRequiredView(source, R.id.bt_replace, "field 'btReplace' and method 'onViewClicked'");
    target.btReplace = Utils.castView(view, R.id.bt_replace, "field 'btReplace'", Button.class);
    btReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llError is a separate LinearLayout from fortuneNetError above, and both need ids present in
    // the layout.
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The five card images are clickable ImageViews, each with a kept reference that unbind must
    // detach.
    view = Utils.findRequiredView(source, R.id.suanmin_card1, "field 'suanminCard1' and method 'onViewClicked'");
    target.suanminCard1 = Utils.castView(view, R.id.suanmin_card1, "field 'suanminCard1'", ImageView.class);
    suanminCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suanmin_card2, "field 'suanminCard2' and method 'onViewClicked'");
    target.suanminCard2 = Utils.castView(view, R.id.suanmin_card2, "field 'suanminCard2'", ImageView.class);
    suanminCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suanmin_card3, "field 'suanminCard3' and method 'onViewClicked'");
    target.suanminCard3 = Utils.castView(view, R.id.suanmin_card3, "field 'suanminCard3'", ImageView.class);
    suanminCard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suanmin_card4, "field 'suanminCard4' and method 'onViewClicked'");
    target.suanminCard4 = Utils.castView(view, R.id.suanmin_card4, "field 'suanminCard4'", ImageView.class);
    suanminCard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.suanmin_card5, "field 'suanminCard5' and method 'onViewClicked'");
    target.suanminCard5 = Utils.castView(view, R.id.suanmin_card5, "field 'suanminCard5'", ImageView.class);
    suanminCard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Label text views from here on are field-only; the only clickable view in this run is
    // gangqing_tv3.
    target.configLayout = Utils.findRequiredViewAsType(source, R.id.config_layout, "field 'configLayout'", LinearLayout.class);
    target.gangqingLabelTv1 = Utils.findRequiredViewAsType(source, R.id.gangqing_label_tv1, "field 'gangqingLabelTv1'", TextView.class);
    // gangqingTv3 is bound after the first label rather than next to gangqingTv1 and gangqingTv2,
    // but it follows the same field-plus-listener pattern.
    view = Utils.findRequiredView(source, R.id.gangqing_tv3, "field 'gangqingTv3' and method 'onViewClicked'");
    target.gangqingTv3 = Utils.castView(view, R.id.gangqing_tv3, "field 'gangqingTv3'", TextView.class);
    gangqingTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gangqingLabelTv3 = Utils.findRequiredViewAsType(source, R.id.gangqing_label_tv3, "field 'gangqingLabelTv3'", TextView.class);
    target.gangqingLabelTv2 = Utils.findRequiredViewAsType(source, R.id.gangqing_label_tv2, "field 'gangqingLabelTv2'", TextView.class);
    target.caifuLabelTv1 = Utils.findRequiredViewAsType(source, R.id.caifu_label_tv1, "field 'caifuLabelTv1'", TextView.class);
    target.caifuLabelTv2 = Utils.findRequiredViewAsType(source, R.id.caifu_label_tv2, "field 'caifuLabelTv2'", TextView.class);
    target.xiantianLabelTv1 = Utils.findRequiredViewAsType(source, R.id.xiantian_label_tv1, "field 'xiantianLabelTv1'", TextView.class);
    target.xiantianLabelTv3 = Utils.findRequiredViewAsType(source, R.id.xiantian_label_tv3, "field 'xiantianLabelTv3'", TextView.class);
    target.xiantianLabelTv2 = Utils.findRequiredViewAsType(source, R.id.xiantian_label_tv2, "field 'xiantianLabelTv2'", TextView.class);
    target.xiantianLabelTv4 = Utils.findRequiredViewAsType(source, R.id.xiantian_label_tv4, "field 'xiantianLabelTv4'", TextView.class);
    target.jiemiLabelTv1 = Utils.findRequiredViewAsType(source, R.id.jiemi_label_tv1, "field 'jiemiLabelTv1'", TextView.class);
    target.jiemiLabelTv2 = Utils.findRequiredViewAsType(source, R.id.jiemi_label_tv2, "field 'jiemiLabelTv2'", TextView.class);
    // Both the field and the listener are needed here, so the reference is kept in
    // layoutFengqingView for unbind.
    view = Utils.findRequiredView(source, R.id.layout_fengqing, "field 'layoutFengqing' and method 'onViewClicked'");
    target.layoutFengqing = Utils.castView(view, R.id.layout_fengqing, "field 'layoutFengqing'", FrameLayout.class);
    layoutFengqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast targets the project's own MyNestedScrollView class. A layout that declares a plain
    // scroll view under this id would fail the cast.
    target.xscrollview = Utils.findRequiredViewAsType(source, R.id.xscrollview, "field 'xscrollview'", MyNestedScrollView.class);
    // statusBar is bound as an untyped View, so no cast or type check is done on it.
    target.statusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusBar'");
    // A method-only binding: the description names no field and the target gets no assignment, so
    // the kept reference in zhougongTitleView is what lets unbind remove this listener.
    view = Utils.findRequiredView(source, R.id.zhougong_title, "method 'onViewClicked'");
    zhougongTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fields first, then detaches and forgets each
   * click-bearing view. It must be called once, after a constructor call that finished.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so that this.target can be cleared first, marking the
    // binding as released before any field is touched.
    FortunesFragment target = this.target;
    // A repeated unbind fails here before doing anything, so a double release is reported rather
    // than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null. Fragment code that reads them
    // after unbind will see null and must not assume the views are still there.
    target.zodicBg = null;
    target.zodicZoon = null;
    target.zodicTv = null;
    target.layoutZodiac = null;
    target.xtablayout = null;
    target.viewpager = null;
    target.layoutLuck = null;
    target.viewFlipper = null;
    target.wheelFrameLayout = null;
    target.fengqingTv = null;
    target.frameFengqing = null;
    target.layoutZhougong = null;
    target.zhougongTv1 = null;
    target.zhougongTv2 = null;
    target.zhougongTv3 = null;
    target.zhougongTv4 = null;
    target.layoutSuanmin = null;
    target.gangqingTitle = null;
    target.gangqingTv1 = null;
    target.gangqingTv2 = null;
    target.layoutGangqing = null;
    target.caifuTitle = null;
    target.caifuTv1 = null;
    target.caifuTv2 = null;
    target.layoutCaifu = null;
    target.xiantianTitle = null;
    target.xiantianTv1 = null;
    target.xiantianTv3 = null;
    target.xiantianTv2 = null;
    target.xiantianTv4 = null;
    target.layoutXiantian = null;
    target.jiemiTitle = null;
    target.jiemiTv1 = null;
    target.jiemiTv2 = null;
    target.layoutXingmingjiemi = null;
    target.xRefreshView = null;
    target.fortuneNetError = null;
    target.loading = null;
    target.btReplace = null;
    target.llError = null;
    target.suanminCard1 = null;
    target.suanminCard2 = null;
    target.suanminCard3 = null;
    target.suanminCard4 = null;
    target.suanminCard5 = null;
    target.configLayout = null;
    target.gangqingLabelTv1 = null;
    target.gangqingTv3 = null;
    target.gangqingLabelTv3 = null;
    target.gangqingLabelTv2 = null;
    target.caifuLabelTv1 = null;
    target.caifuLabelTv2 = null;
    target.xiantianLabelTv1 = null;
    target.xiantianLabelTv3 = null;
    target.xiantianLabelTv2 = null;
    target.xiantianLabelTv4 = null;
    target.jiemiLabelTv1 = null;
    target.jiemiLabelTv2 = null;
    target.layoutFengqing = null;
    target.xscrollview = null;
    // statusBar is nulled like the rest, although no listener was ever attached to it.
    target.statusBar = null;

    // Setting the listener to null removes the anonymous listener, which holds the fragment. The
    // view then no longer keeps the fragment reachable, and its clicks stop calling onViewClicked.
    zodicBgView.setOnClickListener(null);
    zodicBgView = null;
    // Each kept view is detached before its reference is dropped, so any view that outlives the
    // fragment fires nothing.
    wheelFrameLayoutView.setOnClickListener(null);
    wheelFrameLayoutView = null;
    zhougongTv1View.setOnClickListener(null);
    zhougongTv1View = null;
    zhougongTv2View.setOnClickListener(null);
    zhougongTv2View = null;
    zhougongTv3View.setOnClickListener(null);
    zhougongTv3View = null;
    zhougongTv4View.setOnClickListener(null);
    zhougongTv4View = null;
    gangqingTv1View.setOnClickListener(null);
    gangqingTv1View = null;
    gangqingTv2View.setOnClickListener(null);
    gangqingTv2View = null;
    caifuTv1View.setOnClickListener(null);
    caifuTv1View = null;
    caifuTv2View.setOnClickListener(null);
    caifuTv2View = null;
    xiantianTv1View.setOnClickListener(null);
    xiantianTv1View = null;
    xiantianTv3View.setOnClickListener(null);
    xiantianTv3View = null;
    xiantianTv2View.setOnClickListener(null);
    xiantianTv2View = null;
    xiantianTv4View.setOnClickListener(null);
    xiantianTv4View = null;
    jiemiTv1View.setOnClickListener(null);
    jiemiTv1View = null;
    jiemiTv2View.setOnClickListener(null);
    jiemiTv2View = null;
    // The replace button is released the same way. If the fragment re-binds later, its clicks work
    // again only through the new binding.
    btReplaceView.setOnClickListener(null);
    btReplaceView = null;
    // All five card listeners are removed one by one, because each card was given its own listener
    // instance in the constructor.
    suanminCard1View.setOnClickListener(null);
    suanminCard1View = null;
    suanminCard2View.setOnClickListener(null);
    suanminCard2View = null;
    suanminCard3View.setOnClickListener(null);
    suanminCard3View = null;
    suanminCard4View.setOnClickListener(null);
    suanminCard4View = null;
    suanminCard5View.setOnClickListener(null);
    suanminCard5View = null;
    gangqingTv3View.setOnClickListener(null);
    gangqingTv3View = null;
    // layoutFengqing had its target field nulled above, but its listener is still live until this
    // line, which is why the separate reference is needed.
    layoutFengqingView.setOnClickListener(null);
    layoutFengqingView = null;
    // zhougong_title has no fragment field, so this kept reference is the only way unbind can
    // detach its listener, and it is cleared last.
    zhougongTitleView.setOnClickListener(null);
    zhougongTitleView = null;
  }
}
