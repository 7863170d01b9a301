/*
 * A bottom popup that offers three choices for a head image: gallery, camera or cancel. Each click
 * reports the choice to an optional listener and then always dismisses the popup. The base class
 * inflates the layout returned by getLayoutId, and the matching _ViewBinding fills the three text
 * view fields and routes their clicks to onViewClicked.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;

public class PickerPhotoPopupWindow extends PickerPopupWindow {


    @BindView(R.id.choose_head_image_gallery)
    TextView chooseHeadImageGallery;
    @BindView(R.id.choose_head_image_take_picture)
    TextView chooseHeadImageTakePicture;
    @BindView(R.id.choose_head_image_cancel)
    TextView chooseHeadImageCancel;

    /**
     * May stay null. In that case every button only closes the popup and the choice is lost.
     */
    private OnPickerPhotoListener mOnPickerPhotoListener;

    /**
     * Set this before show; a listener set while the popup is open applies to the next click.
     */
    public void setmOnPickerPhotoListener(OnPickerPhotoListener mOnPickerPhotoListener){
        this.mOnPickerPhotoListener = mOnPickerPhotoListener;
    }

    public PickerPhotoPopupWindow(Context context) {
        super(context);
    }


    /**
     * In each branch the listener is called before dismiss. A callback can therefore still act
     * while the popup is open, for example by starting a gallery or camera screen. An id outside
     * these three does nothing.
     */
    @OnClick({R.id.choose_head_image_cancel, R.id.choose_head_image_gallery, R.id.choose_head_image_take_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_head_image_cancel:
                if(mOnPickerPhotoListener != null){
                    mOnPickerPhotoListener.cancal();
                }
                dismiss();
                break;
            case R.id.choose_head_image_gallery:
                if(mOnPickerPhotoListener != null){
                    mOnPickerPhotoListener.chooseFromPhono();
                }
                dismiss();
                break;
            case R.id.choose_head_image_take_picture:
                if(mOnPickerPhotoListener != null){
                    mOnPickerPhotoListener.chooseCamera();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_choose_photo_layout;
    }

    /**
     * Exactly one of these callbacks fires per click, and it fires before the popup closes.
     */
    public interface OnPickerPhotoListener{
        void cancal();
        void chooseCamera();
        void chooseFromPhono();
    }
}
