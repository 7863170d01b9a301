/*
 * Looks up the fragment's views by id in the inflated layout, stores them in the fragment's
 * fields, and routes clicks on thirteen of them to the fragment's single onClick method. The
 * constructor does every lookup at once and fails fast if an id is missing or has the wrong type.
 * unbind, called once when the fragment's view goes away, nulls those fields and detaches the
 * click listeners. After that, nothing here keeps the old view tree or the fragment reachable.
 */
package com.pelvivel.luck.calendar.app.module.mine.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.CircleImageView;

/**
 * Binds the MineFragment layout's views to the fragment's fields and sends each listed click to
 * onClick. Written by hand in the form ButterKnife generates.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to tell whether it has already run.
     */
    private MineFragment target;

    /**
     * Raw views that carry a click listener, kept only so unbind can remove each listener. Bound
     * views without a listener are not stored here.
     */
    private View viewXieyiLayout;
    private View viewRemindTodo;
    private View viewRemindBirthday;
    private View viewClearLayout;
    private View viewMineLogoutTxt;
    private View viewMessageIm;
    private View viewDebugLayout;
    private View viewMineCheckVersionLayout;
    private View viewTvHintClick;
    private View viewRemind;
    private View viewRemindMemorialDay;
    private View viewMineLoginWeixinLayout;
    private View viewMessageLayout;

    /**
     * source is the root of the inflated layout, and every id below must be found under it. If one
     * is missing, construction stops with an IllegalStateException whose text names the field.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every clickable binding. The untyped view is kept for the listener and for
        // unbind, and a typed cast of it goes to the fragment.
        View view;
        // Kept as a plain View, so no type check is done for the status bar placeholder.
        target.statusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusBar'");
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.mine_login_layout, "field 'loginLayout'", LinearLayout.class);
        // The description names both the field and onClick, so a missing id reports which binding
        // and which handler were affected.
        view = Utils.findRequiredView(source, R.id.mine_login_weixin_layout, "field 'loginWeixinLayout' and method 'onClick'");
        // castView throws an IllegalStateException if the view found is not a LinearLayout.
        target.loginWeixinLayout = Utils.castView(view, R.id.mine_login_weixin_layout, "field 'loginWeixinLayout'", LinearLayout.class);
        viewMineLoginWeixinLayout = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one. Its on/off flag is shared by all such listeners, so two fast
        // taps on different bound views yield only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the tapped view, so onClick has to
                // tell the views apart by id.
                target.onClick(p0);
            }
        });
        // Views that are only shown, such as the logged-in layout, the avatar and the name, get a
        // typed lookup and no listener.
        target.loginDoneLayout = Utils.findRequiredViewAsType(source, R.id.mine_login_done_layout, "field 'loginDoneLayout'", RelativeLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.mine_login_user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.mine_login_user_name, "field 'userName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_check_version_layout, "field 'checkVersionLayout' and method 'onClick'");
        target.checkVersionLayout = Utils.castView(view, R.id.mine_check_version_layout, "field 'checkVersionLayout'", LinearLayout.class);
        viewMineCheckVersionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display only; the version check is triggered by tapping the layout above.
        target.newVersionCode = Utils.findRequiredViewAsType(source, R.id.mine_version_code, "field 'newVersionCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xieyi_layout, "field 'xieyiLayout' and method 'onClick'");
        target.xieyiLayout = Utils.castView(view, R.id.xieyi_layout, "field 'xieyiLayout'", FrameLayout.class);
        viewXieyiLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The debug row is found and given a listener the same way as the others; nothing here
        // changes its visibility.
        view = Utils.findRequiredView(source, R.id.debug_layout, "field 'mDebugLayout' and method 'onClick'");
        target.mDebugLayout = Utils.castView(view, R.id.debug_layout, "field 'mDebugLayout'", RelativeLayout.class);
        viewDebugLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_logout_txt, "field 'loginOut' and method 'onClick'");
        target.loginOut = Utils.castView(view, R.id.mine_logout_txt, "field 'loginOut'", TextView.class);
        viewMineLogoutTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The message row and its icon are separate bindings, each with its own listener, so
        // onClick receives a different view for each.
        view = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout' and method 'onClick'");
        target.messageLayout = Utils.castView(view, R.id.message_layout, "field 'messageLayout'", FrameLayout.class);
        viewMessageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_im, "field 'messageIm' and method 'onClick'");
        target.messageIm = Utils.castView(view, R.id.message_im, "field 'messageIm'", ImageView.class);
        viewMessageIm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_layout, "field 'clearLayout' and method 'onClick'");
        target.clearLayout = Utils.castView(view, R.id.clear_layout, "field 'clearLayout'", FrameLayout.class);
        viewClearLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text views inside the clear-cache row; they take no clicks themselves, only the row
        // does.
        target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
        target.clearArrowTv = Utils.findRequiredViewAsType(source, R.id.clear_arrow_tv, "field 'clearArrowTv'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // The four reminder rows are bound the same way, each with its own stored view and
        // listener.
        view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onClick'");
        target.remind = Utils.castView(view, R.id.remind, "field 'remind'", LinearLayout.class);
        viewRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind_birthday, "field 'remindBirthday' and method 'onClick'");
        target.remindBirthday = Utils.castView(view, R.id.remind_birthday, "field 'remindBirthday'", LinearLayout.class);
        viewRemindBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind_memorial_day, "field 'remindMemorialDay' and method 'onClick'");
        target.remindMemorialDay = Utils.castView(view, R.id.remind_memorial_day, "field 'remindMemorialDay'", LinearLayout.class);
        viewRemindMemorialDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind_todo, "field 'remindTodo' and method 'onClick'");
        target.remindTodo = Utils.castView(view, R.id.remind_todo, "field 'remindTodo'", LinearLayout.class);
        viewRemindTodo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mineLoginPoint = Utils.findRequiredViewAsType(source, R.id.mine_login_point, "field 'mineLoginPoint'", TextView.class);
        // This is the last clickable binding, and its raw view is stored like the other twelve.
        view = Utils.findRequiredView(source, R.id.tv_hint_click, "field 'tvHintClick' and method 'onClick'");
        target.tvHintClick = Utils.castView(view, R.id.tv_hint_click, "field 'tvHintClick'", TextView.class);
        viewTvHintClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first and then cleared, so a second unbind finds null and throws
        // instead of nulling the fields twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the fragment outlive its view without holding on to the
        // old view tree.
        target.statusBar = null;
        target.loginLayout = null;
        target.loginWeixinLayout = null;
        target.loginDoneLayout = null;
        target.userAvatar = null;
        target.userName = null;
        target.checkVersionLayout = null;
        target.newVersionCode = null;
        target.xieyiLayout = null;
        target.mDebugLayout = null;
        target.loginOut = null;
        target.messageLayout = null;
        target.messageIm = null;
        target.clearLayout = null;
        target.clearTv = null;
        target.clearArrowTv = null;
        target.textView = null;
        target.remind = null;
        target.remindBirthday = null;
        target.remindMemorialDay = null;
        target.remindTodo = null;
        target.mineLoginPoint = null;
        target.tvHintClick = null;

        // Each listener holds the fragment through its captured target, so removing the listeners
        // breaks the link from the old views back to the fragment. The stored raw views are then
        // dropped too.
        viewXieyiLayout.setOnClickListener(null);
        viewXieyiLayout = null;
        viewRemindTodo.setOnClickListener(null);
        viewRemindTodo = null;
        viewRemindBirthday.setOnClickListener(null);
        viewRemindBirthday = null;
        viewClearLayout.setOnClickListener(null);
        viewClearLayout = null;
        viewMineLogoutTxt.setOnClickListener(null);
        viewMineLogoutTxt = null;
        viewMessageIm.setOnClickListener(null);
        viewMessageIm = null;
        viewDebugLayout.setOnClickListener(null);
        viewDebugLayout = null;
        viewMineCheckVersionLayout.setOnClickListener(null);
        viewMineCheckVersionLayout = null;
        viewTvHintClick.setOnClickListener(null);
        viewTvHintClick = null;
        viewRemind.setOnClickListener(null);
        viewRemind = null;
        viewRemindMemorialDay.setOnClickListener(null);
        viewRemindMemorialDay = null;
        viewMineLoginWeixinLayout.setOnClickListener(null);
        viewMineLoginWeixinLayout = null;
        viewMessageLayout.setOnClickListener(null);
        viewMessageLayout = null;
    }
}
