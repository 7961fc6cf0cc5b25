/*
 * Holds integer ids for string resources as static fields of one holder class that cannot be
 * instantiated, so callers read a name and get the number passed to a string resource lookup. The
 * fields are sorted by name, and their values rise strictly in that same order, so no two names
 * share an id. Every value has the same upper half, 0x7f12, and the values differ only in the low
 * sixteen bits. The fields are public, static and not final, so they are not compile-time
 * constants: callers read the current value at run time, and any code can overwrite it.
 */
package com.bytedance.gromore;

/** 字符串资源。 */
public final class R$string {
  /**
   * The private constructor, together with the final class, means no code can create or extend an
   * instance, so only the static fields are ever used.
   */
  private R$string() {}

  /**
   * The first id, 0x7f120000, is 2131886080 in decimal, which is below Integer.MAX_VALUE, and no
   * value here is higher than the last one, so every id fits in an int as a positive number.
   */
  public static int abc_action_bar_home_description = 0x7f120000;
  public static int abc_action_bar_up_description = 0x7f120001;
  public static int abc_action_menu_overflow_description = 0x7f120002;
  public static int abc_action_mode_done = 0x7f120003;
  /**
   * Names sort character by character, and '_' sorts before lowercase letters. That is why
   * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application and
   * takes the lower id, 0x04 against 0x05.
   */
  public static int abc_activity_chooser_view_see_all = 0x7f120004;
  public static int abc_activitychooserview_choose_application = 0x7f120005;
  public static int abc_capital_off = 0x7f120006;
  public static int abc_capital_on = 0x7f120007;
  public static int abc_menu_alt_shortcut_label = 0x7f120008;
  public static int abc_menu_ctrl_shortcut_label = 0x7f120009;
  public static int abc_menu_delete_shortcut_label = 0x7f12000a;
  public static int abc_menu_enter_shortcut_label = 0x7f12000b;
  public static int abc_menu_function_shortcut_label = 0x7f12000c;
  public static int abc_menu_meta_shortcut_label = 0x7f12000d;
  public static int abc_menu_shift_shortcut_label = 0x7f12000e;
  public static int abc_menu_space_shortcut_label = 0x7f12000f;
  public static int abc_menu_sym_shortcut_label = 0x7f120010;
  public static int abc_prepend_shortcut_label = 0x7f120011;
  public static int abc_search_hint = 0x7f120012;
  public static int abc_searchview_description_clear = 0x7f120013;
  public static int abc_searchview_description_query = 0x7f120014;
  public static int abc_searchview_description_search = 0x7f120015;
  public static int abc_searchview_description_submit = 0x7f120016;
  public static int abc_searchview_description_voice = 0x7f120017;
  public static int abc_shareactionprovider_share_with = 0x7f120018;
  public static int abc_shareactionprovider_share_with_application = 0x7f120019;
  /**
   * This closes the first contiguous run: 0x7f120000 through 0x7f12001a is 0x1a + 1 = 27 ids for
   * the 27 fields above, each one step after the last.
   */
  public static int abc_toolbar_collapse_description = 0x7f12001a;
  /**
   * The low bits jump from 0x1a to 0x3a, a gap of 32, so the values do not form a dense range.
   * Subtracting the first id does not give a usable array index.
   */
  public static int app_name = 0x7f12003a;
  /**
   * Another jump, from 0x3a to 0xd7, or 157 steps. The two names here still sit next to each other
   * in name order, so they get the consecutive ids 0xd7 and 0xd8.
   */
  public static int live_in_loading = 0x7f1200d7;
  public static int live_in_loading_failed = 0x7f1200d8;
  /**
   * These two values, 0x151 and 0x160, stand alone, and no field in this class holds 0x161, the id
   * just before the next block.
   */
  public static int search_menu_title = 0x7f120151;
  public static int status_bar_notification_info_overflow = 0x7f120160;
  /**
   * From here to the end of the class, each field is exactly one above the previous: 0x7f120162
   * through 0x7f12020c gives 0xaa + 1 = 171 values for 171 fields.
   */
  public static int tt_00_00 = 0x7f120162;
  public static int tt_ad = 0x7f120163;
  public static int tt_ad_logo_txt = 0x7f120164;
  public static int tt_agg_page_close = 0x7f120165;
  /**
   * tt_app_name and app_name are distinct fields with unrelated ids, 0x166 and 0x3a, so reading
   * one never yields the other.
   */
  public static int tt_app_name = 0x7f120166;
  public static int tt_app_privacy_dialog_title = 0x7f120167;
  public static int tt_appdownloader_button_cancel_download = 0x7f120168;
  public static int tt_appdownloader_button_queue_for_wifi = 0x7f120169;
  public static int tt_appdownloader_button_start_now = 0x7f12016a;
  public static int tt_appdownloader_download_percent = 0x7f12016b;
  public static int tt_appdownloader_download_remaining = 0x7f12016c;
  public static int tt_appdownloader_download_unknown_title = 0x7f12016d;
  /**
   * Inside the run, a value is the block start plus its position. This field is twelve places
   * after tt_00_00, so 0x7f120162 + 12 = 0x7f12016e.
   */
  public static int tt_appdownloader_duration_hours = 0x7f12016e;
  public static int tt_appdownloader_duration_minutes = 0x7f12016f;
  public static int tt_appdownloader_duration_seconds = 0x7f120170;
  public static int tt_appdownloader_jump_unknown_source = 0x7f120171;
  public static int tt_appdownloader_label_cancel = 0x7f120172;
  public static int tt_appdownloader_label_cancel_directly = 0x7f120173;
  public static int tt_appdownloader_label_ok = 0x7f120174;
  public static int tt_appdownloader_label_reserve_wifi = 0x7f120175;
  public static int tt_appdownloader_notification_download = 0x7f120176;
  public static int tt_appdownloader_notification_download_complete_open = 0x7f120177;
  public static int tt_appdownloader_notification_download_complete_with_install = 0x7f120178;
  public static int tt_appdownloader_notification_download_complete_without_install = 0x7f120179;
  public static int tt_appdownloader_notification_download_continue = 0x7f12017a;
  public static int tt_appdownloader_notification_download_delete = 0x7f12017b;
  public static int tt_appdownloader_notification_download_failed = 0x7f12017c;
  public static int tt_appdownloader_notification_download_install = 0x7f12017d;
  public static int tt_appdownloader_notification_download_open = 0x7f12017e;
  public static int tt_appdownloader_notification_download_pause = 0x7f12017f;
  public static int tt_appdownloader_notification_download_restart = 0x7f120180;
  public static int tt_appdownloader_notification_download_resume = 0x7f120181;
  public static int tt_appdownloader_notification_download_space_failed = 0x7f120182;
  public static int tt_appdownloader_notification_download_waiting_net = 0x7f120183;
  public static int tt_appdownloader_notification_download_waiting_wifi = 0x7f120184;
  public static int tt_appdownloader_notification_downloading = 0x7f120185;
  public static int tt_appdownloader_notification_install_finished_open = 0x7f120186;
  public static int tt_appdownloader_notification_insufficient_space_error = 0x7f120187;
  public static int tt_appdownloader_notification_need_wifi_for_size = 0x7f120188;
  public static int tt_appdownloader_notification_no_internet_error = 0x7f120189;
  public static int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f12018a;
  public static int tt_appdownloader_notification_paused_in_background = 0x7f12018b;
  public static int tt_appdownloader_notification_pausing = 0x7f12018c;
  public static int tt_appdownloader_notification_prepare = 0x7f12018d;
  public static int tt_appdownloader_notification_request_btn_no = 0x7f12018e;
  public static int tt_appdownloader_notification_request_btn_yes = 0x7f12018f;
  public static int tt_appdownloader_notification_request_message = 0x7f120190;
  public static int tt_appdownloader_notification_request_title = 0x7f120191;
  public static int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f120192;
  public static int tt_appdownloader_resume_in_wifi = 0x7f120193;
  public static int tt_appdownloader_tip = 0x7f120194;
  public static int tt_appdownloader_wifi_recommended_body = 0x7f120195;
  public static int tt_appdownloader_wifi_recommended_title = 0x7f120196;
  public static int tt_appdownloader_wifi_required_body = 0x7f120197;
  public static int tt_appdownloader_wifi_required_title = 0x7f120198;
  public static int tt_application_detail = 0x7f120199;
  public static int tt_auto_play_cancel_text = 0x7f12019a;
  public static int tt_cancel = 0x7f12019b;
  public static int tt_change_other = 0x7f12019c;
  public static int tt_click_replay = 0x7f12019d;
  /**
   * A midway check of the same rule: this field is 60 places after tt_00_00, and 0x162 + 0x3c =
   * 0x19e.
   */
  public static int tt_comment_num = 0x7f12019e;
  public static int tt_comment_num_backup = 0x7f12019f;
  public static int tt_comment_score = 0x7f1201a0;
  public static int tt_common_download_app_detail = 0x7f1201a1;
  public static int tt_common_download_app_privacy = 0x7f1201a2;
  public static int tt_common_download_cancel = 0x7f1201a3;
  public static int tt_confirm_download = 0x7f1201a4;
  public static int tt_confirm_download_have_app_name = 0x7f1201a5;
  public static int tt_dislike_comment_hint = 0x7f1201a6;
  public static int tt_dislike_feedback_repeat = 0x7f1201a7;
  public static int tt_dislike_feedback_success = 0x7f1201a8;
  public static int tt_dislike_header_tv_back = 0x7f1201a9;
  public static int tt_dislike_header_tv_title = 0x7f1201aa;
  public static int tt_dislike_other_suggest = 0x7f1201ab;
  public static int tt_dislike_other_suggest_out = 0x7f1201ac;
  public static int tt_dislike_submit = 0x7f1201ad;
  public static int tt_download = 0x7f1201ae;
  public static int tt_download_finish = 0x7f1201af;
  public static int tt_ecomm_page_reward_acquire = 0x7f1201b0;
  public static int tt_ecomm_page_reward_slide_tip = 0x7f1201b1;
  public static int tt_ecomm_page_reward_tip = 0x7f1201b2;
  public static int tt_ensure_exit = 0x7f1201b3;
  public static int tt_feedback = 0x7f1201b4;
  public static int tt_full_screen_skip_tx = 0x7f1201b5;
  public static int tt_image_download_apk = 0x7f1201b6;
  public static int tt_install = 0x7f1201b7;
  public static int tt_label_cancel = 0x7f1201b8;
  public static int tt_label_ok = 0x7f1201b9;
  public static int tt_live_back_btn = 0x7f1201ba;
  public static int tt_live_fans_text = 0x7f1201bb;
  public static int tt_live_feed_btn = 0x7f1201bc;
  public static int tt_live_feed_logo = 0x7f1201bd;
  public static int tt_live_finish = 0x7f1201be;
  public static int tt_live_full_reward_btn = 0x7f1201bf;
  public static int tt_live_loading_btn = 0x7f1201c0;
  public static int tt_live_loading_text = 0x7f1201c1;
  public static int tt_live_watch_text = 0x7f1201c2;
  public static int tt_logo_cn = 0x7f1201c3;
  public static int tt_logo_en = 0x7f1201c4;
  public static int tt_mediation_format_adapter_name = 0x7f1201c5;
  public static int tt_mediation_format_error_msg = 0x7f1201c6;
  public static int tt_mediation_format_no_ad_error_msg = 0x7f1201c7;
  public static int tt_mediation_format_setting_error_msg = 0x7f1201c8;
  public static int tt_mediation_format_show_success_msg = 0x7f1201c9;
  public static int tt_mediation_format_success_msg = 0x7f1201ca;
  /**
   * Names that differ only by a prefix, such as tt_label_cancel and tt_mediation_label_cancel, are
   * separate fields with separate ids, 0x1b8 and 0x1cb, and they sit far apart because ordering is
   * by the whole name.
   */
  public static int tt_mediation_label_cancel = 0x7f1201cb;
  public static int tt_mediation_label_ok = 0x7f1201cc;
  public static int tt_mediation_permission_denied = 0x7f1201cd;
  public static int tt_mediation_request_permission_descript_external_storage = 0x7f1201ce;
  public static int tt_mediation_request_permission_descript_location = 0x7f1201cf;
  /**
   * Another check in the later part of the run: 110 places after tt_00_00 gives 0x162 + 0x6e =
   * 0x1d0, which matches this field.
   */
  public static int tt_mediation_request_permission_descript_read_phone_state = 0x7f1201d0;
  public static int tt_no_network = 0x7f1201d1;
  public static int tt_open_app_detail_developer = 0x7f1201d2;
  public static int tt_open_app_detail_privacy = 0x7f1201d3;
  public static int tt_open_app_detail_privacy_list = 0x7f1201d4;
  public static int tt_open_app_name = 0x7f1201d5;
  public static int tt_open_app_version = 0x7f1201d6;
  public static int tt_open_landing_page_app_name = 0x7f1201d7;
  public static int tt_permission_denied = 0x7f1201d8;
  public static int tt_permission_list = 0x7f1201d9;
  public static int tt_privacy_back = 0x7f1201da;
  public static int tt_privacy_policy = 0x7f1201db;
  public static int tt_privacy_start_download = 0x7f1201dc;
  public static int tt_quit = 0x7f1201dd;
  public static int tt_request_permission_descript_external_storage = 0x7f1201de;
  public static int tt_request_permission_descript_location = 0x7f1201df;
  public static int tt_request_permission_descript_read_phone_state = 0x7f1201e0;
  public static int tt_retain_tips_message = 0x7f1201e1;
  public static int tt_reward_auto_jump_live = 0x7f1201e2;
  public static int tt_reward_empty = 0x7f1201e3;
  public static int tt_reward_feedback = 0x7f1201e4;
  public static int tt_reward_full_skip_count_down = 0x7f1201e5;
  public static int tt_reward_live_dialog_btn_text = 0x7f1201e6;
  public static int tt_reward_live_dialog_cancel_count_down_text = 0x7f1201e7;
  public static int tt_reward_live_dialog_cancel_text = 0x7f1201e8;
  public static int tt_reward_live_grant = 0x7f1201e9;
  public static int tt_reward_screen_skip_tx = 0x7f1201ea;
  public static int tt_reward_slip_up_lp_tip = 0x7f1201eb;
  public static int tt_reward_slip_up_tip = 0x7f1201ec;
  /**
   * A shorter name sorts before a longer name that starts with it, so tt_reward_slip_up_tip
   * precedes tt_reward_slip_up_tip2 and takes 0x1ec against 0x1ed.
   */
  public static int tt_reward_slip_up_tip2 = 0x7f1201ed;
  public static int tt_slide_up_3d = 0x7f1201ee;
  public static int tt_splash_backup_ad_btn = 0x7f1201ef;
  public static int tt_splash_backup_ad_title = 0x7f1201f0;
  public static int tt_splash_brush_mask_hint = 0x7f1201f1;
  public static int tt_splash_brush_mask_title = 0x7f1201f2;
  public static int tt_splash_click_bar_text = 0x7f1201f3;
  public static int tt_splash_default_click_shake = 0x7f1201f4;
  public static int tt_splash_rock_desc = 0x7f1201f5;
  public static int tt_splash_rock_text = 0x7f1201f6;
  public static int tt_splash_rock_top = 0x7f1201f7;
  public static int tt_splash_rock_top_text = 0x7f1201f8;
  public static int tt_splash_skip_tv_text = 0x7f1201f9;
  public static int tt_splash_wriggle_text = 0x7f1201fa;
  public static int tt_splash_wriggle_top_text = 0x7f1201fb;
  /**
   * The same prefix rule puts tt_splash_wriggle_top_text at 0x1fb and this longer name directly
   * after it at 0x1fc.
   */
  public static int tt_splash_wriggle_top_text_style_17 = 0x7f1201fc;
  public static int tt_text_privacy_app_version = 0x7f1201fd;
  public static int tt_text_privacy_development = 0x7f1201fe;
  public static int tt_tip = 0x7f1201ff;
  public static int tt_unlike = 0x7f120200;
  public static int tt_video_bytesize = 0x7f120201;
  /**
   * Uppercase suffixes follow the same ordering: tt_video_bytesize, tt_video_bytesize_M and
   * tt_video_bytesize_MB take 0x201, 0x202 and 0x203.
   */
  public static int tt_video_bytesize_M = 0x7f120202;
  public static int tt_video_bytesize_MB = 0x7f120203;
  public static int tt_video_continue_play = 0x7f120204;
  public static int tt_video_dial_phone = 0x7f120205;
  public static int tt_video_dial_replay = 0x7f120206;
  public static int tt_video_download_apk = 0x7f120207;
  public static int tt_video_mobile_go_detail = 0x7f120208;
  public static int tt_video_retry_des_txt = 0x7f120209;
  public static int tt_video_without_wifi_tips = 0x7f12020a;
  public static int tt_web_title_default = 0x7f12020b;
  /**
   * The last and largest id, 0x7f12020c, is 2131886604 in decimal. A field placed after it in name
   * order would need a larger value to keep the rising pattern that the whole class follows.
   */
  public static int tt_will_play = 0x7f12020c;
}
