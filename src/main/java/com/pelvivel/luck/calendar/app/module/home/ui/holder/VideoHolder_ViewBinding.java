/*
 * Assigns VideoHolder's eight view fields from its item view and clears them again. The
 * constructor looks up each view by id with a required-view lookup, which throws if the view is
 * missing or has a different type. unbind sets the same fields to null and drops the target.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jilsli.R;

public class VideoHolder_ViewBinding implements Unbinder {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the lookup fails.
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'ijkVideoView'", IjkVideoView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_item_time, "field 'videoTime'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_item_title, "field 'videoTitle'", TextView.class);
    target.videoAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.video_item_author_avatar, "field 'videoAuthorAvatar'", ImageView.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.video_item_collect_img, "field 'collectImg'", ImageView.class);
    target.videoAuthorName = Utils.findRequiredViewAsType(source, R.id.video_item_author_name, "field 'videoAuthorName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoWifi = Utils.findRequiredViewAsType(source, R.id.tv_no_wifi, "field 'tvNoWifi'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    // A second unbind on the same binding fails here, because the target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly completed unbind makes any later
    // call fail the check above.
    this.target = null;

    target.ijkVideoView = null;
    target.videoTime = null;
    target.videoTitle = null;
    target.videoAuthorAvatar = null;
    target.collectImg = null;
    target.videoAuthorName = null;
    target.tvTitle = null;
    target.tvNoWifi = null;
  }
}
