package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.elmetro.mflsyd.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard1;

  @NonNull
  public final AppCompatImageView ivCard2;

  @NonNull
  public final AppCompatImageView ivCard3;

  @NonNull
  public final AppCompatImageView ivCard4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvGuessLike;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCard1, @NonNull AppCompatImageView ivCard2,
      @NonNull AppCompatImageView ivCard3, @NonNull AppCompatImageView ivCard4,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvGuessLike,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.tabLayout = tabLayout;
    this.tvGuessLike = tvGuessLike;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_rv;
      ConstraintLayout clRv = ViewBindings.findChildViewById(rootView, id);
      if (clRv == null) {
        break missingId;
      }

      id = R.id.gl_card;
      GridLayout glCard = ViewBindings.findChildViewById(rootView, id);
      if (glCard == null) {
        break missingId;
      }

      id = R.id.iv_card_1;
      AppCompatImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      AppCompatImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card_3;
      AppCompatImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.iv_card_4;
      AppCompatImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_guess_like;
      AppCompatTextView tvGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessLike == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentHomeBinding(rootLayout, ivCard1, ivCard2, ivCard3, ivCard4,
          tabLayout, tvGuessLike, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
