/*
 * Shows a set of reminder options stored as minute values (0 for the whole option), where each
 * option click toggles one value in mSelectedDate and selectView redraws every option's selected
 * state from that list. show and setmSelectedDate copy the list into mSnapshot. cancel writes that
 * copy back into the same list object, while determine hands the live list to the listener, and
 * both then dismiss the popup. The layout_check row empties the list.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeRemindPopupWindow extends PickerPopupWindow {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    /**
     * selectView marks each option selected exactly when its value is in the list: whole 0, one
     * minute 1, five 5, fifteen 15, thirty 30, one hour 60, one day 24*60 = 1440, three days
     * 24*60*3 = 4320.
     */
    @BindView(R.id.whole_remind)
    TextView wholeRemind;
    @BindView(R.id.one_min_remind)
    TextView oneMinRemind;
    @BindView(R.id.five_min_remind)
    TextView fiveMinRemind;
    @BindView(R.id.fifteen_min_remind)
    TextView fifteenMinRemind;
    @BindView(R.id.thirty_min_remind)
    TextView thirtyMinRemind;
    @BindView(R.id.one_hour_remind)
    TextView oneHourRemind;
    @BindView(R.id.one_day_remind)
    TextView oneDayRemind;
    @BindView(R.id.three_day_remind)
    TextView threeDayRemind;
    /**
     * The checkbox shows "no reminder" and
     * is selected exactly when the list is empty.
     */
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;

    /**
     * Replaced by the caller's own list in setmSelectedDate, so toggles and cancel change that
     * caller's list in place. A value is held at most once, provided the list starts without
     * duplicates.
     */
    protected List<Integer> mSelectedDate = new ArrayList<>();

    /**
     * Copy of the list taken when it is set or the popup is shown, put back on cancel.
     */
    private List<Integer> mSnapshot;

    public TimeRemindPopupWindow(Context context) {
        super(context);
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws at once, so the bound views must
     * already exist. A null list throws in the ArrayList copy.
     */
    public void setmSelectedDate(List<Integer> mSelectedDate) {
        this.mSelectedDate = mSelectedDate;
        mSnapshot = new ArrayList<>(mSelectedDate);
        selectView();
    }

    private OnTimeRemindListener mOnTimeRemindListener;

    /**
     * May stay null; every case checks it before calling.
     */
    public void setmOnTimeRemindListener(OnTimeRemindListener mOnTimeRemindListener) {
        this.mOnTimeRemindListener = mOnTimeRemindListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.remind_time_remind_popwindow;
    }

    /**
     * One handler serves all the ids. An option case adds its value if absent, otherwise removes
     * it, and then redraws.
     */
    @OnClick({R.id.cancel, R.id.determine, R.id.whole_remind, R.id.one_min_remind, R.id.five_min_remind, R.id.fifteen_min_remind, R.id.thirty_min_remind, R.id.one_hour_remind, R.id.one_day_remind, R.id.three_day_remind, R.id.layout_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel puts back the list as it was at show, tells the listener and closes the
            // popup.
            case R.id.cancel:
                // mSnapshot is null only if neither the setter nor show has run; the list is then
                // left as it stands.
                if (mSnapshot != null) {
                    mSelectedDate.clear();
                    mSelectedDate.addAll(mSnapshot);
                }
                if (mOnTimeRemindListener != null) {
                    mOnTimeRemindListener.cancel();
                }
                dismiss();
                break;
            case R.id.determine:
                if (mOnTimeRemindListener != null) {
                    // The listener receives the live list, not a copy, so later toggles change
                    // what it holds.
                    mOnTimeRemindListener.confirm(mSelectedDate);
                }
                dismiss();
                break;
            case R.id.whole_remind: //全天
                if (mSelectedDate.contains(0)) {
                    // new Integer selects remove(Object). A plain remove(1) on a List<Integer>
                    // would call remove(int index) and drop the second element rather than the
                    // value 1.
                    mSelectedDate.remove(new Integer(0));
                } else {
                    mSelectedDate.add(0);
                }
                selectView();
                break;
            case R.id.one_min_remind: //一分钟前
                if (mSelectedDate.contains(1)) {
                    mSelectedDate.remove(new Integer(1));
                } else {
                    mSelectedDate.add(1);
                }
                selectView();
                break;
            case R.id.five_min_remind: //5分钟前
                if (mSelectedDate.contains(5)) {
                    mSelectedDate.remove(new Integer(5));
                } else {
                    mSelectedDate.add(5);
                }
                selectView();
                break;
            case R.id.fifteen_min_remind: //15分钟前
                if (mSelectedDate.contains(15)) {
                    mSelectedDate.remove(new Integer(15));
                } else {
                    mSelectedDate.add(15);
                }
                selectView();
                break;
            case R.id.thirty_min_remind: //30分钟前
                if (mSelectedDate.contains(30)) {
                    mSelectedDate.remove(new Integer(30));
                } else {
                    mSelectedDate.add(30);
                }
                selectView();
                break;
            case R.id.one_hour_remind: //1小时前
                if (mSelectedDate.contains(60)) {
                    mSelectedDate.remove(new Integer(60));
                } else {
                    mSelectedDate.add(60);
                }
                selectView();
                break;
            case R.id.one_day_remind: //1天前
                // 24 * 60 = 1440 minutes; the three-day case below uses 4320.
                if (mSelectedDate.contains(24 * 60)) {
                    mSelectedDate.remove(new Integer(24 * 60));
                } else {
                    mSelectedDate.add(24 * 60);
                }
                selectView();
                break;
            case R.id.three_day_remind: //3天前
                if (mSelectedDate.contains(24 * 60 * 3)) {
                    mSelectedDate.remove(new Integer(24 * 60 * 3));
                } else {
                    mSelectedDate.add(24 * 60 * 3);
                }
                selectView();
                break;
            case R.id.layout_check: //不提醒
                // After clearing, the redraw leaves only the checkbox selected.
                mSelectedDate.clear();
                selectView();
                break;

        }
    }

    /**
     * Retaking the snapshot here replaces the setter's copy, so cancel restores the list as it was
     * when this showing began.
     */
    @Override
    public void show(View view) {
        super.show(view);
        mSnapshot = new ArrayList<>(mSelectedDate);
        selectView();
    }

    /**
     * Derives every selected state from the list alone, so repeated calls give the same result and
     * no view keeps a stale state.
     */
    private void selectView() {
        //全部使用mSelectDate选择
        checkbox.setSelected(CollectionUtils.isEmpty(mSelectedDate));
        wholeRemind.setSelected(mSelectedDate.contains(0));
        oneMinRemind.setSelected(mSelectedDate.contains(1));
        fiveMinRemind.setSelected(mSelectedDate.contains(5));
        fifteenMinRemind.setSelected(mSelectedDate.contains(15));
        thirtyMinRemind.setSelected(mSelectedDate.contains(30));
        oneHourRemind.setSelected(mSelectedDate.contains(60));
        oneDayRemind.setSelected(mSelectedDate.contains(24 * 60));
        threeDayRemind.setSelected(mSelectedDate.contains(24 * 60 * 3));
    }

    /**
     * cancel is called after the list has been restored and before dismiss; confirm gets the live
     * selection.
     */
    public interface OnTimeRemindListener {
        void confirm(List<Integer> selectDate);

        void cancel();
    }
}
