/*
 * Holds integer identifiers for drawable resources as public static fields, one per name, so code
 * elsewhere can pass a field such as tt_close_btn to an Android API that takes a drawable resource
 * ID instead of writing out the number. Nothing here is computed: every value is an integer
 * literal assigned when the class is initialized, and the class has no methods of its own.
 */
package com.bytedance.gromore;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated from
 * outside; all use goes through the static fields.
 */
public final class R$drawable {
    /**
     * An instance would be useless anyway, since every field is static and shared across the whole
     * program.
     */
    private R$drawable() {}
    /**
     * The fields are public static but not final, so each is a mutable class variable rather than
     * a compile-time constant. Readers fetch the current value at run time instead of having it
     * inlined, and these fields cannot serve as case labels in a switch statement. Any assignment
     * to one changes the ID that every later reader sees.
     */
    public static int ttdownloader_bg_appinfo_btn = 2131231700;
    public static int ttdownloader_bg_white_corner = 2131231706;
    public static int ttdownloader_icon_back_arrow = 2131231708;
    public static int ttdownloader_icon_download = 2131231709;
    /**
     * Declaration order does not follow numeric order: ttdownloader_dash_line is 2131231707, which
     * is below the 2131231708 and 2131231709 declared just above it. Look each ID up by its field
     * name, and never assume that neighboring fields hold consecutive values.
     */
    public static int ttdownloader_dash_line = 2131231707;
    public static int ttdownloader_bg_transparent = 2131231705;
    public static int ttdownloader_bg_appinfo_dialog = 2131231701;
    public static int ttdownloader_bg_button_blue_corner = 2131231702;
    public static int ttdownloader_bg_kllk_btn1 = 2131231703;
    public static int ttdownloader_bg_kllk_btn2 = 2131231704;
    public static int ttdownloader_icon_yes = 2131231710;
    /**
     * The tt_ entries are numbered apart from the ttdownloader_ group above. For example,
     * tt_back_video is 2131231579, while the ttdownloader_ values all lie between 2131231700 and
     * 2131231710.
     */
    public static int tt_back_video = 2131231579;
    public static int tt_play_movebar_textpage = 2131231620;
    public static int tt_new_play_video = 2131231616;
    public static int tt_new_pause_video = 2131231615;
    public static int tt_stop_movebar_textpage = 2131231682;
    public static int tt_normalscreen_loading = 2131231617;
    public static int tt_refreshing_video_textpage_normal = 2131231626;
    public static int tt_refreshing_video_textpage = 2131231625;
    public static int tt_right_arrow = 2131231643;
    public static int tt_enlarge_video = 2131231596;
    public static int tt_shrink_video = 2131231649;
    public static int tt_video_loading_progress_bar = 2131231694;
    public static int tt_dislike_icon = 2131231587;
    public static int tt_mute = 2131231614;
    public static int tt_unmute = 2131231691;
    public static int tt_shrink_fullscreen = 2131231648;
    public static int tt_shadow_fullscreen_top = 2131231645;
    public static int tt_skip_btn = 2131231650;
    public static int tt_white_righterbackicon_titlebar = 2131231696;
    public static int tt_dislike_icon2 = 2131231588;
    public static int tt_video_close_drawable = 2131231693;
    /**
     * These two fields hold 2131230927 and 2131230928, far below the tt_ values around them.
     * Nothing in this class depends on the arrangement of the fields, so they can be read in any
     * order.
     */
    public static int bg_round_white = 2131230928;
    public static int bg_round_blue = 2131230927;
    public static int live_loading_anim = 2131231357;
    public static int live_loading_background = 2131231358;

    /**
     * The blank line above marks no change of scope: the fields after it belong to the same class
     * and behave exactly like those before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    /**
     * Suffixes such as _000 and _015 are part of each name and make distinct fields:
     * abc_btn_check_to_on_mtrl_000 is 2131230765 and abc_btn_check_to_on_mtrl_015 is 2131230766.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    public static int notification_action_background = 2131231509;
    public static int notification_bg = 2131231510;
    public static int notification_bg_low = 2131231511;
    public static int notification_bg_low_normal = 2131231512;
    public static int notification_bg_low_pressed = 2131231513;
    public static int notification_bg_normal = 2131231514;
    public static int notification_bg_normal_pressed = 2131231515;
    public static int notification_icon_background = 2131231516;
    public static int notification_template_icon_bg = 2131231518;
    public static int notification_template_icon_low_bg = 2131231519;
    public static int notification_tile_bg = 2131231520;
    public static int notify_panel_notification_icon_bg = 2131231521;
    public static int tooltip_frame_dark = 2131231554;
    public static int tooltip_frame_light = 2131231555;
    public static int tt_ad_download_progress_bar_horizontal = 2131231556;
    public static int tt_ad_logo = 2131231557;
    public static int tt_ad_logo_backup = 2131231558;
    public static int tt_ad_logo_new = 2131231559;
    public static int tt_ad_logo_small = 2131231560;
    public static int tt_ad_skip_btn_bg = 2131231561;
    public static int tt_adapter_baidu_logo = 2131231562;
    public static int tt_adapter_gdt_logo = 2131231563;
    public static int tt_adapter_ks_logo = 2131231564;
    public static int tt_app_detail_back_btn = 2131231565;
    public static int tt_app_detail_black = 2131231566;
    public static int tt_app_detail_info = 2131231567;
    public static int tt_appdownloader_action_bg = 2131231568;
    public static int tt_appdownloader_action_new_bg = 2131231569;
    public static int tt_appdownloader_ad_detail_download_progress = 2131231570;
    public static int tt_appdownloader_detail_download_success_bg = 2131231571;
    public static int tt_appdownloader_download_progress_bar_horizontal = 2131231572;
    public static int tt_appdownloader_download_progress_bar_horizontal_new = 2131231573;
    public static int tt_appdownloader_download_progress_bar_horizontal_night = 2131231574;
    public static int tt_arrow_down = 2131231575;
    public static int tt_arrow_left = 2131231576;
    public static int tt_arrow_right = 2131231577;
    public static int tt_arrow_up = 2131231578;
    public static int tt_blue_hand = 2131231581;
    public static int tt_browser_progress_style = 2131231582;
    public static int tt_close_btn = 2131231583;
    public static int tt_close_move_details_normal = 2131231584;
    public static int tt_copy_privacy_url_btn = 2131231585;
    public static int tt_coupon_bg = 2131231586;
    /**
     * Again the order differs from the values: tt_dislike_icon_night is 2131231590, while the next
     * field, tt_dislike_icon_inter_night, is 2131231589.
     */
    public static int tt_dislike_icon_night = 2131231590;
    public static int tt_dislike_icon_inter_night = 2131231589;
    public static int tt_download_btn_bg = 2131231591;
    public static int tt_download_dialog_btn_bg = 2131231592;
    public static int tt_ecomm_page_backup_img = 2131231593;
    public static int tt_ecomm_page_btn_bg = 2131231594;
    public static int tt_ecomm_page_line = 2131231595;
    public static int tt_forward_video = 2131231597;
    public static int tt_ic_back_light = 2131231599;
    public static int tt_ic_top_again_bg = 2131231600;
    public static int tt_ic_top_arrow_right = 2131231601;
    public static int tt_icon_live_video = 2131231602;
    public static int tt_im_fs_handle = 2131231603;
    public static int tt_im_fs_tip = 2131231604;
    public static int tt_live_ad_loading_btn_status = 2131231606;
    public static int tt_live_ad_status_icon = 2131231607;
    public static int tt_live_avatar_bg = 2131231608;
    public static int tt_live_feed_status_icon = 2131231609;
    public static int tt_live_icon_red = 2131231610;
    public static int tt_live_loading = 2131231611;
    public static int tt_live_video_loading_progress = 2131231612;
    public static int tt_lu_backup_img = 2131231613;
    public static int tt_open_app_detail_download_btn_bg = 2131231618;
    public static int tt_open_app_detail_list_item = 2131231619;
    public static int tt_playable_btn_bk = 2131231621;
    public static int tt_playable_game_icon = 2131231622;
    public static int tt_ratingbar_empty_star2 = 2131231623;
    public static int tt_ratingbar_full_star2 = 2131231624;
    public static int tt_refreshing_video_textpage_pressed = 2131231627;
    public static int tt_reward_again_gift = 2131231629;
    public static int tt_reward_auth_gold_icon = 2131231630;
    public static int tt_reward_box_time_bg = 2131231631;

    public static int tt_reward_browse_multi_icon = 2131231632;
    public static int tt_reward_chest_box = 2131231633;
    public static int tt_reward_chest_btn_bg = 2131231634;
    public static int tt_reward_chest_gift2 = 2131231635;
    public static int tt_reward_chest_gift_open2 = 2131231636;
    public static int tt_reward_chest_tip = 2131231637;
    public static int tt_reward_coin = 2131231638;
    public static int tt_reward_dislike_icon = 2131231639;
    public static int tt_reward_full_feedback = 2131231640;
    public static int tt_reward_full_mute = 2131231641;
    public static int tt_reward_full_unmute = 2131231642;
    /**
     * tt_retain_gift holds 2131231628, the value between tt_refreshing_video_textpage_pressed
     * (2131231627) and tt_reward_again_gift (2131231629), yet it is declared among the
     * tt_reward_full_ and tt_saas_ entries. Code must not infer an ID from where a field appears.
     */
    public static int tt_retain_gift = 2131231628;
    public static int tt_saas_close = 2131231644;
    public static int tt_shop_page_red_bag = 2131231646;
    public static int tt_shop_page_return = 2131231647;
    public static int tt_splash_ad_backup_bg = 2131231651;
    public static int tt_splash_ad_backup_btn_bg = 2131231652;
    public static int tt_splash_arrow = 2131231653;
    public static int tt_splash_card_btn_bg = 2131231654;
    public static int tt_splash_card_close = 2131231655;
    public static int tt_splash_card_feedback_bg = 2131231656;
    public static int tt_splash_card_shake = 2131231657;
    public static int tt_splash_click_bar_go = 2131231658;
    public static int tt_splash_hand = 2131231659;
    public static int tt_splash_hand2 = 2131231660;
    public static int tt_splash_hand3 = 2131231661;
    public static int tt_splash_mute = 2131231662;
    public static int tt_splash_rock = 2131231663;
    public static int tt_splash_shake_hand = 2131231664;
    public static int tt_splash_slide_right_bg = 2131231665;
    public static int tt_splash_slide_right_circle = 2131231666;
    public static int tt_splash_slide_up_10 = 2131231667;
    public static int tt_splash_slide_up_arrow = 2131231668;
    public static int tt_splash_slide_up_bg = 2131231669;
    public static int tt_splash_slide_up_circle = 2131231670;
    public static int tt_splash_slide_up_finger = 2131231671;
    public static int tt_splash_twist = 2131231672;
    public static int tt_splash_unlock_btn_bg = 2131231673;
    public static int tt_splash_unlock_icon_empty = 2131231674;
    public static int tt_splash_unlock_image_arrow = 2131231675;
    public static int tt_splash_unlock_image_go = 2131231676;
    public static int tt_splash_unmute = 2131231677;
    public static int tt_star = 2131231678;
    public static int tt_star_empty_bg = 2131231679;
    public static int tt_star_full_bg = 2131231680;
    public static int tt_star_thick = 2131231681;
    public static int tt_suggestion_logo = 2131231683;
    public static int tt_tooltip_people = 2131231684;
    public static int tt_ugen_back = 2131231685;
    public static int tt_ugen_close = 2131231686;
    public static int tt_ugen_logo = 2131231687;
    public static int tt_ugen_muted = 2131231688;
    public static int tt_ugen_rating_star = 2131231689;
    public static int tt_ugen_unmuted = 2131231690;
    public static int tt_user = 2131231692;
    public static int tt_white_hand = 2131231695;
    public static int tt_white_slide_up = 2131231697;
    public static int tt_wriggle_union = 2131231698;
    /**
     * This is the last field. The class initializer assigns all of these literals in declaration
     * order, and it finishes before another class's first read of any field here returns.
     */
    public static int tt_wriggle_union_white = 2131231699;
}
