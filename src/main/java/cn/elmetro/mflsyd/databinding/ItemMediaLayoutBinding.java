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

import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class ItemMediaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoverImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LayoutSettingFavoriteBinding layoutFavorite;

  @NonNull
  public final LayoutSettingDownloadBinding layoutSetDownload;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPlayCount;

  @NonNull
  public final MaterialTextView tvSinger;

  @NonNull
  public final View vDivider;

  public ItemMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoverImg, @NonNull AppCompatImageView ivPlay,
      @NonNull LayoutSettingFavoriteBinding layoutFavorite,
      @NonNull LayoutSettingDownloadBinding layoutSetDownload, @NonNull LinearLayout llSetting,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPlayCount,
      @NonNull MaterialTextView tvSinger, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.ivPlay = ivPlay;
    this.layoutFavorite = layoutFavorite;
    this.layoutSetDownload = layoutSetDownload;
    this.llSetting = llSetting;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.tvSinger = tvSinger;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_favorite;
      FrameLayout flFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flFavorite == null) {
        break missingId;
      }

      id = R.id.fl_setting_alarm;
      FrameLayout flSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (flSettingAlarm == null) {
        break missingId;
      }

      id = R.id.fl_setting_ring;
      FrameLayout flSettingRing = ViewBindings.findChildViewById(rootView, id);
      if (flSettingRing == null) {
        break missingId;
      }

      id = R.id.iv_cover_img;
      AppCompatImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      View layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }
      LayoutSettingFavoriteBinding binding_layoutFavorite = LayoutSettingFavoriteBinding.bind(layoutFavorite);

      id = R.id.layout_set_download;
      View layoutSetDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetDownload == null) {
        break missingId;
      }
      LayoutSettingDownloadBinding binding_layoutSetDownload = LayoutSettingDownloadBinding.bind(layoutSetDownload);

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      MaterialTextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      MaterialTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemMediaLayoutBinding((ConstraintLayout) rootView, ivCoverImg, ivPlay,
          binding_layoutFavorite, binding_layoutSetDownload, llSetting, tvName, tvPlayCount,
          tvSinger, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
