package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.button.MaterialButton;

import codec.StringDecoder;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatEditText etInputNumber;

  @NonNull
  public final AppCompatEditText etInputText;

  @NonNull
  public final FrameLayout flBack;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatEditText etInputNumber, @NonNull AppCompatEditText etInputText,
      @NonNull FrameLayout flBack) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInputNumber = etInputNumber;
    this.etInputText = etInputText;
    this.flBack = flBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      AppCompatEditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      AppCompatEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnConfirm, etInputNumber,
          etInputText, flBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "") + missingId);
  }
}
