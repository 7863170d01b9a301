/*
 * Binds a PickerPhotoPopupWindow to its inflated layout. It finds the gallery, take-picture and
 * cancel text views by id, assigns them to the target's fields, and gives each one a debouncing
 * click listener that forwards to the target's single onViewClicked, which tells the buttons apart
 * by view id. The three views are also kept here, so unbind can null the target's fields, remove
 * the listeners and drop its own references. A second unbind throws.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class PickerPhotoPopupWindow_ViewBinding implements Unbinder {
  private PickerPhotoPopupWindow target;

  /**
   * These references let unbind clear the listeners even after the target's fields are null. They
   * are nulled along with the listeners.
   */
  private View galleryView;
  private View takePictureView;
  private View cancelView;

  public PickerPhotoPopupWindow_ViewBinding(final PickerPhotoPopupWindow target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with this description, so a broken layout fails at bind time rather
    // than on a later click.
    view = Utils.findRequiredView(source, R.id.choose_head_image_gallery, "field 'chooseHeadImageGallery' and method 'onViewClicked'");
    target.chooseHeadImageGallery = Utils.castView(view, R.id.choose_head_image_gallery, "field 'chooseHeadImageGallery'", TextView.class);
    galleryView = view;
    // All three listeners share the target's onViewClicked. Debouncing stops a quick double tap
    // from firing two callbacks, or from dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_head_image_take_picture, "field 'chooseHeadImageTakePicture' and method 'onViewClicked'");
    target.chooseHeadImageTakePicture = Utils.castView(view, R.id.choose_head_image_take_picture, "field 'chooseHeadImageTakePicture'", TextView.class);
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_head_image_cancel, "field 'chooseHeadImageCancel' and method 'onViewClicked'");
    target.chooseHeadImageCancel = Utils.castView(view, R.id.choose_head_image_cancel, "field 'chooseHeadImageCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PickerPhotoPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that a repeated unbind fails at the check above instead of
    // working on fields that are already null.
    this.target = null;

    target.chooseHeadImageGallery = null;
    target.chooseHeadImageTakePicture = null;
    target.chooseHeadImageCancel = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer keep the popup alive.
    galleryView.setOnClickListener(null);
    galleryView = null;
    takePictureView.setOnClickListener(null);
    takePictureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
