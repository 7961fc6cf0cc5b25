package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.elmetro.mflsyd.R;

import codec.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNavigatePlay;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivProfileIcon;

  @NonNull
  public final LinearLayout navItemHome;

  @NonNull
  public final LinearLayout navItemProfile;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNavigatePlay, @NonNull AppCompatImageView ivHomeIcon,
      @NonNull AppCompatImageView ivProfileIcon, @NonNull LinearLayout navItemHome,
      @NonNull LinearLayout navItemProfile, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvProfile, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNavigatePlay = btnNavigatePlay;
    this.ivHomeIcon = ivHomeIcon;
    this.ivProfileIcon = ivProfileIcon;
    this.navItemHome = navItemHome;
    this.navItemProfile = navItemProfile;
    this.tvHome = tvHome;
    this.tvProfile = tvProfile;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_navigate_play;
      AppCompatImageView btnNavigatePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigatePlay == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bar_bg;
      AppCompatImageView ivBottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBarBg == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      AppCompatImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_item_home;
      LinearLayout navItemHome = ViewBindings.findChildViewById(rootView, id);
      if (navItemHome == null) {
        break missingId;
      }

      id = R.id.nav_item_profile;
      LinearLayout navItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (navItemProfile == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnNavigatePlay, ivHomeIcon,
          ivProfileIcon, navItemHome, navItemProfile, tvHome, tvProfile, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
