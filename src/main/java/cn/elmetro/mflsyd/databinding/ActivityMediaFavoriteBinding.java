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

import cn.elmetro.mflsyd.R;

import util.StringDecoder;

public final class ActivityMediaFavoriteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backFrame;

    @NonNull
    public final FrameLayout bannerAdsFrame;

    @NonNull
    public final RecyclerView favoriteList;

    @NonNull
    public final LinearLayout placeholderLayout;

    public ActivityMediaFavoriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout backFrame, @NonNull FrameLayout bannerAdsFrame,
            @NonNull LinearLayout placeholderLayout, @NonNull RecyclerView favoriteList) {
        this.rootView = rootView;
        this.backFrame = backFrame;
        this.bannerAdsFrame = bannerAdsFrame;
        this.placeholderLayout = placeholderLayout;
        this.favoriteList = favoriteList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaFavoriteBinding bind(@NonNull View rootView) {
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
            AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ll_placeholder;
            LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLayout == null) {
                break missingId;
            }

            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.rv_favorite_list;
            RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
            if (favoriteList == null) {
                break missingId;
            }

            id = R.id.tv_favorite_count;
            AppCompatTextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMediaFavoriteBinding((ConstraintLayout) rootView, backFrame,
                    bannerAdsFrame, placeholderLayout, favoriteList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "") + missingId);
    }
}
