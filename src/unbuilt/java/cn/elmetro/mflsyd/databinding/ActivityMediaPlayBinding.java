package cn.elmetro.mflsyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elmetro.mflsyd.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import util.StringDecoder;

public final class ActivityMediaPlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout artworkFrame;

    @NonNull
    public final ShapeableImageView artworkImage;

    @NonNull
    public final FrameLayout backFrame;

    @NonNull
    public final FrameLayout downloadFrame;

    @NonNull
    public final LayoutSettingDownloadBinding downloadSettingLayout;

    @NonNull
    public final FrameLayout favoriteFrame;

    @NonNull
    public final LayoutSettingFavoriteBinding favoriteSettingLayout;

    @NonNull
    public final AppCompatImageView playOrPauseButton;

    @NonNull
    public final MaterialTextView positionText;

    @NonNull
    public final FrameLayout settingAlarmFrame;

    @NonNull
    public final FrameLayout settingRingFrame;

    @NonNull
    public final Slider slider;

    @NonNull
    public final MaterialTextView singerText;

    @NonNull
    public final AppCompatImageView skipNextButton;

    @NonNull
    public final AppCompatImageView skipPreviousButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView totalDurationText;

    public ActivityMediaPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView playOrPauseButton, @NonNull AppCompatImageView skipNextButton,
            @NonNull AppCompatImageView skipPreviousButton, @NonNull FrameLayout artworkFrame,
            @NonNull FrameLayout backFrame, @NonNull FrameLayout downloadFrame,
            @NonNull FrameLayout favoriteFrame, @NonNull FrameLayout settingAlarmFrame,
            @NonNull FrameLayout settingRingFrame, @NonNull ShapeableImageView artworkImage,
            @NonNull LayoutSettingFavoriteBinding favoriteSettingLayout,
            @NonNull LayoutSettingDownloadBinding downloadSettingLayout, @NonNull Slider slider,
            @NonNull MaterialTextView positionText, @NonNull MaterialTextView singerText,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView totalDurationText) {
        this.rootView = rootView;
        this.artworkFrame = artworkFrame;
        this.artworkImage = artworkImage;
        this.backFrame = backFrame;
        this.downloadFrame = downloadFrame;
        this.downloadSettingLayout = downloadSettingLayout;
        this.favoriteFrame = favoriteFrame;
        this.favoriteSettingLayout = favoriteSettingLayout;
        this.playOrPauseButton = playOrPauseButton;
        this.positionText = positionText;
        this.settingAlarmFrame = settingAlarmFrame;
        this.settingRingFrame = settingRingFrame;
        this.slider = slider;
        this.singerText = singerText;
        this.skipNextButton = skipNextButton;
        this.skipPreviousButton = skipPreviousButton;
        this.titleText = titleText;
        this.totalDurationText = totalDurationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_play_or_pause;
            AppCompatImageView playOrPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playOrPauseButton == null) {
                break missingId;
            }

            id = R.id.btn_skip_next;
            AppCompatImageView skipNextButton = ViewBindings.findChildViewById(rootView, id);
            if (skipNextButton == null) {
                break missingId;
            }

            id = R.id.btn_skip_previous;
            AppCompatImageView skipPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (skipPreviousButton == null) {
                break missingId;
            }

            id = R.id.cly_action;
            ConstraintLayout clyAction = ViewBindings.findChildViewById(rootView, id);
            if (clyAction == null) {
                break missingId;
            }

            id = R.id.fl_artwork;
            FrameLayout artworkFrame = ViewBindings.findChildViewById(rootView, id);
            if (artworkFrame == null) {
                break missingId;
            }

            id = R.id.fl_back;
            FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
            if (backFrame == null) {
                break missingId;
            }

            id = R.id.fl_download;
            FrameLayout downloadFrame = ViewBindings.findChildViewById(rootView, id);
            if (downloadFrame == null) {
                break missingId;
            }

            id = R.id.fl_favorite;
            FrameLayout favoriteFrame = ViewBindings.findChildViewById(rootView, id);
            if (favoriteFrame == null) {
                break missingId;
            }

            id = R.id.fl_setting_alarm;
            FrameLayout settingAlarmFrame = ViewBindings.findChildViewById(rootView, id);
            if (settingAlarmFrame == null) {
                break missingId;
            }

            id = R.id.fl_setting_ring;
            FrameLayout settingRingFrame = ViewBindings.findChildViewById(rootView, id);
            if (settingRingFrame == null) {
                break missingId;
            }

            id = R.id.iv_artwork;
            ShapeableImageView ivArtwork = ViewBindings.findChildViewById(rootView, id);
            if (ivArtwork == null) {
                break missingId;
            }

            id = R.id.layout_favorite;
            View layoutFavorite = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavorite == null) {
                break missingId;
            }
            LayoutSettingFavoriteBinding binding_layoutFavorite = LayoutSettingFavoriteBinding.bind(layoutFavorite);

            id = R.id.layout_set_download;
            View layoutSetDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetDownload == null) {
                break missingId;
            }
            LayoutSettingDownloadBinding binding_layoutSetDownload = LayoutSettingDownloadBinding.bind(layoutSetDownload);

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.tv_position;
            MaterialTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_singer;
            MaterialTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
            if (tvSinger == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_duration;
            MaterialTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDuration == null) {
                break missingId;
            }

            return new ActivityMediaPlayBinding((ConstraintLayout) rootView, playOrPauseButton,
                    skipNextButton, skipPreviousButton, artworkFrame, backFrame, downloadFrame,
                    favoriteFrame, settingAlarmFrame, settingRingFrame, ivArtwork,
                    binding_layoutFavorite, binding_layoutSetDownload, slider, tvPosition, tvSinger,
                    tvTitle, tvTotalDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "") + missingId);
    }
}
