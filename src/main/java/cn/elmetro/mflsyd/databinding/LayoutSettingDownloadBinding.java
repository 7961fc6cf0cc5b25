package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class LayoutSettingDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownloadIcon;

  @NonNull
  public final MaterialTextView tvDownloadLabel;

  public LayoutSettingDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownloadIcon, @NonNull MaterialTextView tvDownloadLabel) {
    this.rootView = rootView;
    this.ivDownloadIcon = ivDownloadIcon;
    this.tvDownloadLabel = tvDownloadLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_download_icon;
      AppCompatImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      MaterialTextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      return new LayoutSettingDownloadBinding((ConstraintLayout) rootView, ivDownloadIcon,
          tvDownloadLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
