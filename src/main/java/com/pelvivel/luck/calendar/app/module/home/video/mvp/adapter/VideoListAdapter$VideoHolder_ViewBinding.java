/*
 * Connects VideoHolder's six view fields to the views with the matching ids in a row layout, and
 * later releases them.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.CircleImageView;

public class VideoListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.VideoHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view has a different type, so the layout and the field types must stay in step.
   */
  public VideoListAdapter$VideoHolder_ViewBinding(VideoListAdapter.VideoHolder target, View source) {
    this.target = target;

    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'ijkVideoView'", IjkVideoView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_item_time, "field 'videoTime'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_item_title, "field 'videoTitle'", TextView.class);
    target.videoAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.video_item_author_avatar, "field 'videoAuthorAvatar'", CircleImageView.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.video_item_collect_img, "field 'collectImg'", ImageView.class);
    target.videoAuthorName = Utils.findRequiredViewAsType(source, R.id.video_item_author_name, "field 'videoAuthorName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.VideoHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared, so
    // any second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkVideoView = null;
    target.videoTime = null;
    target.videoTitle = null;
    target.videoAuthorAvatar = null;
    target.collectImg = null;
    target.videoAuthorName = null;
  }
}
