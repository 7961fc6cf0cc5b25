package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R$id;
import cn.elmetro.mflsyd.R$layout;

import codec.StringDecoder;

public final class ActivityMediaDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final RecyclerView rvDownloadList;

  public ActivityMediaDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBannerAds,
      @NonNull LinearLayout llPlaceholder, @NonNull RecyclerView rvDownloadList) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flBannerAds = flBannerAds;
    this.llPlaceholder = llPlaceholder;
    this.rvDownloadList = rvDownloadList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_media_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R$id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R$id.fl_banner_ads;
      FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAds == null) {
        break missingId;
      }

      id = R$id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R$id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R$id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R$id.rv_download_list;
      RecyclerView rvDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R$id.tv_favorite_count;
      AppCompatTextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R$id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMediaDownloadBinding((ConstraintLayout) rootView, flBack, flBannerAds,
          llPlaceholder, rvDownloadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
