/*
 * View binding for layout_setting_ringtone, holding its root ConstraintLayout and the save and set
 * ringtone text views. Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only when every one is found.
 */
package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import util.StringDecoder;

public final class LayoutSettingRingtoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSaveRingtone;

  @NonNull
  public final AppCompatTextView tvSetRingtone;

  public LayoutSettingRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSaveRingtone, @NonNull AppCompatTextView tvSetRingtone) {
    this.rootView = rootView;
    this.tvSaveRingtone = tvSaveRingtone;
    this.tvSetRingtone = tvSetRingtone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, because inflating with attach set returns the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_setting_ringtone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingRingtoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.tv_save_ringtone;
      AppCompatTextView tvSaveRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveRingtone == null) {
        break missingId;
      }

      id = R.id.tv_set_ringtone;
      AppCompatTextView tvSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRingtone == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new LayoutSettingRingtoneBinding((ConstraintLayout) rootView, tvSaveRingtone,
          tvSetRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that was not found, such as
    // cn.elmetro.mflsyd:id/tv_set_ringtone.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
