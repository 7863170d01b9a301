/*
 * Guide screen where the user picks a birthday before continuing. Tapping the birthday layout
 * opens PopManagerActivity's date picker. A pick saves the timestamp locally, updates the next
 * button, shows the date as text and asks the presenter to sync it. The next button stays at half
 * alpha until the local store has a birthday, and only then does it open MainActivity, passing on
 * the launch extras kept in a static field. Presenter results reach showPage, which only logs
 * them.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.PopManagerActivity;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.welcome.di.component.DaggerGuidesComponent;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.contract.GuidesContract;
import com.pelvivel.luck.calendar.app.module.welcome.mvp.presenter.GuidesPresenter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;

import java.util.Date;

public class GuidesActivity extends PopManagerActivity<GuidesPresenter>
        implements GuidesContract.View2 {

    @BindView(R.id.select_birthday)
    TextView selectBirthday;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Shared by all instances; set from the launching intent in initData, may be null, and cleared
     * once handed to MainActivity.
     */
    public static Bundle extras;

    /**
     * Null until the first pick; it is passed back to showPvDialog each time the picker opens.
     */
    private Date birthday;

    /**
     * Not bound by annotation; it is looked up in initData.
     */
    FrameLayout layoutSelectBirthday;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,rootView);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGuidesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved before anything else so openMain can pass it on even after later taps.
        extras=getIntent().getExtras();
        // Sets the starting alpha from stored data, so a returning user who already saved a
        // birthday sees the button at 1f.
        showNextState();
        layoutSelectBirthday=findViewById(R.id.layout_select_birthday);
        layoutSelectBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(">>>>>>>>>>>>>>>>");
                GuidesActivity.this.showPvDialog(new PopManagerActivity.TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        birthday=date;
                        // The local save comes first, so showNextState enables next even if the
                        // server sync below fails.
                        GreenDaoManager.getInstance().addOrupdateBirthday(birthday.getTime());
                        GuidesActivity.this.showNextState();
                        selectBirthday.setText(AppTimeUtils.parseYyyyMmDd(date));
                        // The sync result comes back asynchronously through showPage.
                        mPresenter.saveBirthday(birthday.getTime());
                    }
                }, new PopManagerActivity.CancelCallback() {
                    @Override
                    public void onCancel() {

                    }
                },birthday);
            }
        });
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
        finish();
    }

    @Override
    public void showPage(int code) {
        // The code is 0 on success, the server's code on a failed response, or -1 on error; it
        // does not affect navigation.
        LogUtils.e("code:"+code);
    }

    @OnClick({R.id.layout_select_birthday, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Birthday taps are handled by the listener set in initData, so this branch does
            // nothing.
            case R.id.layout_select_birthday:
                break;
            case R.id.next_tv:
                // Gated on the local birthday, not on server sync; without a birthday the tap does
                // nothing.
                if(GreenDaoManager.getInstance().hasAddBirthday()){
                    openMain();
                }
                break;
        }
    }

    private void openMain() {
        Intent i = new Intent(this, MainActivity.class);
        // Null when the guide was started without extras.
        if(null!=extras){
            i.putExtras(extras);
        }
        startActivity(i);
        // Cleared so a later guide launch does not pass on stale extras; finish removes the guide
        // from the back stack.
        extras=null;
        finish();

    }

    private void showNextState() {
        // Alpha is only visual; the tap still reaches onViewClicked, which checks the same
        // condition again.
        if(GreenDaoManager.getInstance().hasAddBirthday()){
            nextTv.setAlpha(1f);
        }else {
            nextTv.setAlpha(0.5f);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
