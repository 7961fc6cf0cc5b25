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
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class ActivityRingtoneGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerAdsFrame;

    @NonNull
    public final AppCompatImageView cancelButton;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView favoriteCountText;

    @NonNull
    public final ConstraintLayout itemInfoLayout;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final AppCompatImageView playImage;

    @NonNull
    public final MaterialTextView playCountText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final LayoutSettingRingtoneBinding settingLayout;

    @NonNull
    public final AppCompatTextView setRingCountText;

    @NonNull
    public final MaterialTextView singerText;

    @NonNull
    public final AppCompatImageView soundSwitchButton;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final LinearLayout thumbLikeLayout;

    @NonNull
    public final AppCompatTextView toHomeText;

    public ActivityRingtoneGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelButton, @NonNull AppCompatImageView soundSwitchButton,
            @NonNull LinearLayout thumbLikeLayout, @NonNull AppCompatTextView toHomeText,
            @NonNull ConstraintLayout itemInfoLayout, @NonNull FrameLayout bannerAdsFrame,
            @NonNull LayoutSettingRingtoneBinding settingLayout,
            @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView playImage,
            @NonNull AppCompatImageView thumbImage,
            @NonNull AppCompatTextView favoriteCountText, @NonNull MaterialTextView nameText,
            @NonNull MaterialTextView playCountText, @NonNull AppCompatTextView rankText,
            @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView setRingCountText,
            @NonNull MaterialTextView singerText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.bannerAdsFrame = bannerAdsFrame;
        this.cancelButton = cancelButton;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.favoriteCountText = favoriteCountText;
        this.itemInfoLayout = itemInfoLayout;
        this.nameText = nameText;
        this.playImage = playImage;
        this.playCountText = playCountText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.settingLayout = settingLayout;
        this.setRingCountText = setRingCountText;
        this.singerText = singerText;
        this.soundSwitchButton = soundSwitchButton;
        this.thumbImage = thumbImage;
        this.thumbLikeLayout = thumbLikeLayout;
        this.toHomeText = toHomeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRingtoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingtoneGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ringtone_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRingtoneGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            AppCompatImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_sound_switch;
            AppCompatImageView soundSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (soundSwitchButton == null) {
                break missingId;
            }

            id = R.id.btn_thumb_like;
            LinearLayout thumbLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbLikeLayout == null) {
                break missingId;
            }

            id = R.id.btn_to_home;
            AppCompatTextView toHomeText = ViewBindings.findChildViewById(rootView, id);
            if (toHomeText == null) {
                break missingId;
            }

            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cly_item_info;
            ConstraintLayout itemInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemInfoLayout == null) {
                break missingId;
            }

            id = R.id.fl_banner_ads;
            FrameLayout bannerAdsFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsFrame == null) {
                break missingId;
            }

            id = R.id.gl_info;
            GridLayout glInfo = ViewBindings.findChildViewById(rootView, id);
            if (glInfo == null) {
                break missingId;
            }

            id = R.id.include_setting;
            View includeSetting = ViewBindings.findChildViewById(rootView, id);
            if (includeSetting == null) {
                break missingId;
            }
            LayoutSettingRingtoneBinding binding_includeSetting = LayoutSettingRingtoneBinding.bind(includeSetting);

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

            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.iv_tj;
            AppCompatImageView ivTj = ViewBindings.findChildViewById(rootView, id);
            if (ivTj == null) {
                break missingId;
            }

            id = R.id.nested_view;
            NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_favorite_count;
            AppCompatTextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteCount == null) {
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

            id = R.id.tv_rank;
            AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_set_ring_count;
            AppCompatTextView tvSetRingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSetRingCount == null) {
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

            return new ActivityRingtoneGuideBinding((ConstraintLayout) rootView, cancelButton,
                    soundSwitchButton, thumbLikeLayout, toHomeText, itemInfoLayout, bannerAdsFrame,
                    binding_includeSetting, ivCoverImg, ivPlay, ivThumb, tvFavoriteCount, tvName,
                    tvPlayCount, tvRank, tvScore, tvSetRingCount, tvSinger, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "") + missingId);
    }
}
