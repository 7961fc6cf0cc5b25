package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import decoder.StringDecoder;

public final class ActivityRingtonePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flArtwork;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flSettingAlarm;

  @NonNull
  public final FrameLayout flSettingFavorite;

  @NonNull
  public final FrameLayout flSettingRing;

  @NonNull
  public final ShapeableImageView ivArtwork;

  /**
   * 播放切换
   */
  @NonNull
  public final AppCompatImageView ivPlayToggle;

  /**
   * 下一首
   */
  @NonNull
  public final AppCompatImageView ivSkipNext;

  /**
   * 上一首
   */
  @NonNull
  public final AppCompatImageView ivSkipPrevious;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialTextView tvPosition;

  /**
   * 歌手
   */
  @NonNull
  public final MaterialTextView tvSinger;

  /**
   * 歌曲名
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalDuration;

  public ActivityRingtonePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flArtwork, @NonNull FrameLayout flBack, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flSettingAlarm, @NonNull FrameLayout flSettingFavorite,
      @NonNull FrameLayout flSettingRing, @NonNull ShapeableImageView ivArtwork,
      @NonNull AppCompatImageView ivPlayToggle, @NonNull AppCompatImageView ivSkipNext,
      @NonNull AppCompatImageView ivSkipPrevious, @NonNull Slider slider,
      @NonNull MaterialTextView tvPosition, @NonNull MaterialTextView tvSinger,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalDuration) {
    this.rootView = rootView;
    this.flArtwork = flArtwork;
    this.flBack = flBack;
    this.flDownload = flDownload;
    this.flSettingAlarm = flSettingAlarm;
    this.flSettingFavorite = flSettingFavorite;
    this.flSettingRing = flSettingRing;
    this.ivArtwork = ivArtwork;
    this.ivPlayToggle = ivPlayToggle;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.slider = slider;
    this.tvPosition = tvPosition;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtonePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtonePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ringtone_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtonePlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      ConstraintLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.fl_artwork;
      FrameLayout flArtwork = ViewBindings.findChildViewById(rootView, id);
      if (flArtwork == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_setting_alarm;
      FrameLayout flSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (flSettingAlarm == null) {
        break missingId;
      }

      id = R.id.fl_setting_favorite;
      FrameLayout flSettingFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flSettingFavorite == null) {
        break missingId;
      }

      id = R.id.fl_setting_ring;
      FrameLayout flSettingRing = ViewBindings.findChildViewById(rootView, id);
      if (flSettingRing == null) {
        break missingId;
      }

      id = R.id.iv_artwork;
      ShapeableImageView ivArtwork = ViewBindings.findChildViewById(rootView, id);
      if (ivArtwork == null) {
        break missingId;
      }

      id = R.id.iv_play_toggle;
      AppCompatImageView ivPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayToggle == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      AppCompatImageView ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      AppCompatImageView ivSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      View layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }
      LayoutSettingFavoriteBinding.bind(layoutFavorite);

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_position;
      MaterialTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      MaterialTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      MaterialTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      return new ActivityRingtonePlayBinding(main, flArtwork, flBack,
          flDownload, flSettingAlarm, flSettingFavorite, flSettingRing, ivArtwork, ivPlayToggle,
          ivSkipNext, ivSkipPrevious, slider, tvPosition, tvSinger, tvTitle, tvTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
