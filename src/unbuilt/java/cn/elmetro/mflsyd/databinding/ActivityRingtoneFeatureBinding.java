package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import util.StringDecoder;

public final class ActivityRingtoneFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backFrame;

    @NonNull
    public final FrameLayout bannerAdsFrame;

    @NonNull
    public final AppCompatImageView headBgImage;

    @NonNull
    public final RecyclerView ringList;

    public ActivityRingtoneFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout backFrame, @NonNull FrameLayout bannerAdsFrame,
            @NonNull AppCompatImageView headBgImage, @NonNull RecyclerView ringList) {
        this.rootView = rootView;
        this.backFrame = backFrame;
        this.bannerAdsFrame = bannerAdsFrame;
        this.headBgImage = headBgImage;
        this.ringList = ringList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRingtoneFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingtoneFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ringtone_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRingtoneFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_back;
            FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
            if (backFrame == null) {
                break missingId;
            }

            id = R.id.fl_banner_ads;
            FrameLayout bannerAdsFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsFrame == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            AppCompatImageView headBgImage = ViewBindings.findChildViewById(rootView, id);
            if (headBgImage == null) {
                break missingId;
            }

            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.rv_ring;
            RecyclerView ringList = ViewBindings.findChildViewById(rootView, id);
            if (ringList == null) {
                break missingId;
            }

            return new ActivityRingtoneFeatureBinding((ConstraintLayout) rootView, backFrame,
                    bannerAdsFrame, headBgImage, ringList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "") + missingId);
    }
}
