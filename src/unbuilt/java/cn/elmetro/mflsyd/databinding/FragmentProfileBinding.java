package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final LinearLayout llDailyRecommendation;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSettingAds;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final MaterialTextView tvVersion;

  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBannerAds,
      @NonNull LinearLayout llDailyRecommendation, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llFavorite, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlSettingAds, @NonNull RelativeLayout rlUserAgreement,
      @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.flBannerAds = flBannerAds;
    this.llDailyRecommendation = llDailyRecommendation;
    this.llDownload = llDownload;
    this.llFavorite = llFavorite;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlPrivacy = rlPrivacy;
    this.rlSettingAds = rlSettingAds;
    this.rlUserAgreement = rlUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_banner_ads;
      FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAds == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      AppCompatImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_6;
      AppCompatImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_daily_recommendation;
      LinearLayout llDailyRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llDailyRecommendation == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_setting_ads;
      RelativeLayout rlSettingAds = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAds == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentProfileBinding(rootLayout, flBannerAds,
          llDailyRecommendation, llDownload, llFavorite, rlAbout, rlFeedback, rlPrivacy,
          rlSettingAds, rlUserAgreement, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
