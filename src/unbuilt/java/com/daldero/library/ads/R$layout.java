/*
 * Maps layout names to Android resource IDs, one public static int per layout, so code can refer
 * to a layout by field name instead of by a raw number. Every value shares the 0x7f0d prefix and
 * differs only in its low 16 bits, and the shown values rise in the same order as the
 * alphabetically sorted names. The fields are not final, so they form shared mutable static state:
 * any assignment to one changes what every later reader sees. Because they are not final, they are
 * also not compile-time constants. The private constructor leaves the class reachable only through
 * its static fields.
 */
package com.daldero.library.ads;

/**
 * The dollar sign is part of this top-level class's own name, so Java source must write R$layout,
 * for example R$layout.layout_empty, and not treat it as a member of some class named R. The final
 * modifier only stops subclassing; it does nothing to the fields, which stay assignable by any
 * code in any package because they are public and non-final.
 */
public final class R$layout {
  /**
   * Read with Android's package, type and entry split, 0x7f0d0000 breaks into package byte 0x7f,
   * type byte 0x0d and entry 0x0000, so this is entry 0 of the layout type. Since the field is
   * static but not final, javac does not inline its value into callers, a switch statement cannot
   * use it as a case label, and every read fetches whatever the field holds at that moment.
   */
  public static int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Entry 0x0001 sits exactly one above the field before it. Adjacent fields are one apart in this
   * opening stretch, but that does not hold across the whole table, so no caller should step from
   * one ID to the next by adding 1.
   */
  public static int _xpopup_adapter_text_match = 0x7f0d0001;

  public static int _xpopup_attach_impl_list = 0x7f0d0002;

  public static int _xpopup_attach_popup_view = 0x7f0d0003;

  public static int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static int _xpopup_center_impl_list = 0x7f0d0008;

  public static int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * The low four hex digits count entries, so 0x000a here is entry 10. Two fields further down,
   * 0x000f is 15 and 0x0010 is 16, which shows the carry from the last hex digit into the next.
   */
  public static int _xpopup_center_popup_view = 0x7f0d000a;

  public static int _xpopup_divider = 0x7f0d000b;

  public static int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The type byte stays 0x0d from here to the end, though the name prefixes change many times. A
   * field's prefix therefore says nothing about its numeric range, and grouping by prefix gives no
   * ID ranges a caller could rely on.
   */
  public static int abc_action_bar_title_item = 0x7f0d0011;

  public static int abc_action_bar_up_container = 0x7f0d0012;

  public static int abc_action_menu_item_layout = 0x7f0d0013;

  public static int abc_action_menu_layout = 0x7f0d0014;

  public static int abc_action_mode_bar = 0x7f0d0015;

  public static int abc_action_mode_close_item_material = 0x7f0d0016;

  public static int abc_activity_chooser_view = 0x7f0d0017;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static int abc_alert_dialog_material = 0x7f0d001a;

  public static int abc_alert_dialog_title_material = 0x7f0d001b;

  public static int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static int abc_dialog_title_material = 0x7f0d001d;

  public static int abc_expanded_menu_layout = 0x7f0d001e;

  public static int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static int abc_list_menu_item_icon = 0x7f0d0020;

  public static int abc_list_menu_item_layout = 0x7f0d0021;

  public static int abc_list_menu_item_radio = 0x7f0d0022;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static int abc_popup_menu_item_layout = 0x7f0d0024;

  public static int abc_screen_content_include = 0x7f0d0025;

  public static int abc_screen_simple = 0x7f0d0026;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static int abc_screen_toolbar = 0x7f0d0028;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static int abc_search_view = 0x7f0d002a;

  public static int abc_select_dialog_material = 0x7f0d002b;

  public static int abc_tooltip = 0x7f0d002c;

  /**
   * This jumps to 0x7f0d002e from 0x7f0d002c on the field above, and no field in this class holds
   * 0x7f0d002d. An ID must therefore not be computed as another field's value plus an offset; read
   * the named field instead.
   */
  public static int activity_base = 0x7f0d002e;

  /**
   * The step from 0x002e above to 0x003a here skips eleven entries, 0x002f through 0x0039. A
   * reverse lookup from number to name across that range finds no match in this class.
   */
  public static int activity_web_view = 0x7f0d003a;

  /**
   * 0x003c follows 0x003a, so entry 0x003b has no field in this class.
   */
  public static int agentweb_error_page = 0x7f0d003c;

  public static int baidu_mobads_notification_layout = 0x7f0d003d;

  /**
   * 0x0040 follows 0x003d on the field above, skipping entries 0x003e and 0x003f.
   */
  public static int custom_dialog = 0x7f0d0040;

  public static int design_bottom_navigation_item = 0x7f0d0041;

  public static int design_bottom_sheet_dialog = 0x7f0d0042;

  public static int design_layout_snackbar = 0x7f0d0043;

  public static int design_layout_snackbar_include = 0x7f0d0044;

  public static int design_layout_tab_icon = 0x7f0d0045;

  public static int design_layout_tab_text = 0x7f0d0046;

  public static int design_menu_item_action_area = 0x7f0d0047;

  public static int design_navigation_item = 0x7f0d0048;

  public static int design_navigation_item_header = 0x7f0d0049;

  public static int design_navigation_item_separator = 0x7f0d004a;

  public static int design_navigation_item_subheader = 0x7f0d004b;

  public static int design_navigation_menu = 0x7f0d004c;

  public static int design_navigation_menu_item = 0x7f0d004d;

  public static int design_text_input_end_icon = 0x7f0d004e;

  public static int design_text_input_start_icon = 0x7f0d004f;

  public static int dialog_permission = 0x7f0d0050;

  /**
   * 0x0064 follows 0x0050 on the field above, skipping nineteen entries, 0x0051 through 0x0063,
   * the largest gap in the table. Code that maps a raw ID back to one of these fields has to
   * expect misses anywhere in that range.
   */
  public static int item_child_dev = 0x7f0d0064;

  /**
   * From here the values run without a gap, each field one above the one before, from 0x0067
   * through 0x011b: 181 consecutive entries, since 0x011b minus 0x0067 is 180. Entries 0x0065 and
   * 0x0066, just before this field, have no name in this class.
   */
  public static int ksad_activity_ad_land_page = 0x7f0d0067;

  public static int ksad_activity_ad_video_webview = 0x7f0d0068;

  public static int ksad_activity_ad_webview = 0x7f0d0069;

  public static int ksad_activity_apk_info_landscape = 0x7f0d006a;

  public static int ksad_activity_feed_download = 0x7f0d006b;

  public static int ksad_activity_fullscreen_native = 0x7f0d006c;

  public static int ksad_activity_fullscreen_tk = 0x7f0d006d;

  public static int ksad_activity_fullscreen_video_legacy = 0x7f0d006e;

  public static int ksad_activity_land_page_horizontal = 0x7f0d006f;

  public static int ksad_activity_landpage = 0x7f0d0070;

  public static int ksad_activity_playable = 0x7f0d0071;

  public static int ksad_activity_preview_topbar = 0x7f0d0072;

  public static int ksad_activity_reward_neo = 0x7f0d0073;

  public static int ksad_activity_reward_neo_native = 0x7f0d0074;

  public static int ksad_activity_reward_preview = 0x7f0d0075;

  public static int ksad_activity_reward_video_legacy = 0x7f0d0076;

  public static int ksad_activity_simple_ad_webview = 0x7f0d0077;

  public static int ksad_activity_title_bar = 0x7f0d0078;

  public static int ksad_ad_land_page_native = 0x7f0d0079;

  public static int ksad_ad_landingpage_layout = 0x7f0d007a;

  public static int ksad_ad_web_card_layout = 0x7f0d007b;

  public static int ksad_app_score = 0x7f0d007c;

  public static int ksad_author_icon = 0x7f0d007d;

  public static int ksad_auto_close = 0x7f0d007e;

  public static int ksad_banner_base = 0x7f0d007f;

  public static int ksad_banner_item = 0x7f0d0080;

  /**
   * This field and the one above are two distinct IDs, 0x7f0d0080 and 0x7f0d0081. Nothing in this
   * class chooses between them by screen orientation, so a caller that wants the layout whose name
   * ends in _land must reference this field itself.
   */
  public static int ksad_banner_item_land = 0x7f0d0081;

  public static int ksad_card_tips = 0x7f0d0082;

  public static int ksad_common_app_card = 0x7f0d0083;

  public static int ksad_common_app_card_land = 0x7f0d0084;

  public static int ksad_content_alliance_toast = 0x7f0d0085;

  public static int ksad_content_alliance_toast_2 = 0x7f0d0086;

  public static int ksad_content_alliance_toast_light = 0x7f0d0087;

  public static int ksad_datail_webview_container = 0x7f0d0088;

  public static int ksad_detail_webview = 0x7f0d0089;

  public static int ksad_download_dialog_layout = 0x7f0d008a;

  public static int ksad_download_progress_bar = 0x7f0d008b;

  public static int ksad_download_progress_biserial_layout = 0x7f0d008c;

  public static int ksad_download_progress_layout = 0x7f0d008d;

  public static int ksad_download_progress_novel_layout = 0x7f0d008e;

  public static int ksad_draw_actionbar_live_base = 0x7f0d008f;

  public static int ksad_draw_actionbar_live_shop = 0x7f0d0090;

  public static int ksad_draw_ad_live_layout = 0x7f0d0091;

  public static int ksad_draw_author_end_icon = 0x7f0d0092;

  public static int ksad_draw_author_icon = 0x7f0d0093;

  public static int ksad_draw_card_app = 0x7f0d0094;

  public static int ksad_draw_card_h5 = 0x7f0d0095;

  public static int ksad_draw_download_bar = 0x7f0d0096;

  public static int ksad_draw_layout = 0x7f0d0097;

  public static int ksad_draw_live_end_card = 0x7f0d0098;

  public static int ksad_draw_tk_layout = 0x7f0d0099;

  public static int ksad_draw_video_tailframe = 0x7f0d009a;

  public static int ksad_endcard_close_view = 0x7f0d009b;

  public static int ksad_feed_app_download = 0x7f0d009c;

  public static int ksad_feed_app_download_novel = 0x7f0d009d;

  public static int ksad_feed_biserial_image = 0x7f0d009e;

  public static int ksad_feed_biserial_video = 0x7f0d009f;

  public static int ksad_feed_label_dislike = 0x7f0d00a0;

  public static int ksad_feed_novel_regular_image = 0x7f0d00a1;

  public static int ksad_feed_novel_regular_video = 0x7f0d00a2;

  public static int ksad_feed_open_biserial_h5 = 0x7f0d00a3;

  public static int ksad_feed_open_h5 = 0x7f0d00a4;

  public static int ksad_feed_shake = 0x7f0d00a5;

  public static int ksad_feed_text_above_group_image = 0x7f0d00a6;

  public static int ksad_feed_text_above_image = 0x7f0d00a7;

  public static int ksad_feed_text_above_video = 0x7f0d00a8;

  public static int ksad_feed_text_below_image = 0x7f0d00a9;

  public static int ksad_feed_text_below_video = 0x7f0d00aa;

  public static int ksad_feed_text_immerse_image = 0x7f0d00ab;

  public static int ksad_feed_text_left_image = 0x7f0d00ac;

  public static int ksad_feed_text_right_image = 0x7f0d00ad;

  public static int ksad_feed_tkview = 0x7f0d00ae;

  public static int ksad_feed_video = 0x7f0d00af;

  public static int ksad_feed_video_palyer_controller = 0x7f0d00b0;

  public static int ksad_feed_webview = 0x7f0d00b1;

  public static int ksad_fullscreen_detail_top_toolbar = 0x7f0d00b2;

  public static int ksad_fullscreen_end_top_toolbar = 0x7f0d00b3;

  public static int ksad_hand_slide = 0x7f0d00b4;

  public static int ksad_image_player_sweep = 0x7f0d00b5;

  public static int ksad_install_dialog = 0x7f0d00b6;

  public static int ksad_install_tips = 0x7f0d00b7;

  public static int ksad_install_tips_bottom = 0x7f0d00b8;

  public static int ksad_interstitial = 0x7f0d00b9;

  public static int ksad_interstitial_aggregate_manual_tips = 0x7f0d00ba;

  public static int ksad_interstitial_download = 0x7f0d00bb;

  public static int ksad_interstitial_exit_intercept_dialog = 0x7f0d00bc;

  public static int ksad_interstitial_left_slide_to_next = 0x7f0d00bd;

  public static int ksad_interstitial_multi_ad = 0x7f0d00be;

  public static int ksad_interstitial_native = 0x7f0d00bf;

  public static int ksad_interstitial_native_above = 0x7f0d00c0;

  public static int ksad_interstitial_native_element = 0x7f0d00c1;

  public static int ksad_interstitial_right_slide_to_return = 0x7f0d00c2;

  public static int ksad_interstitial_toast_layout = 0x7f0d00c3;

  public static int ksad_layout_splash_slideview = 0x7f0d00c4;

  public static int ksad_live_origin_dialog = 0x7f0d00c5;

  public static int ksad_live_subscribe_card = 0x7f0d00c6;

  public static int ksad_live_subscribe_dialog = 0x7f0d00c7;

  public static int ksad_live_subscribe_end_dialog = 0x7f0d00c8;

  public static int ksad_logo_layout = 0x7f0d00c9;

  public static int ksad_native_live_layout = 0x7f0d00ca;

  public static int ksad_native_rotate_layout = 0x7f0d00cb;

  public static int ksad_native_video_layout = 0x7f0d00cc;

  public static int ksad_no_title_common_dialog_content_layout = 0x7f0d00cd;

  /**
   * The three notification layout fields starting here hold three separate consecutive IDs,
   * 0x00ce, 0x00cf and 0x00d0. Switching between the with-control and without-control variants
   * means passing a different field, not adjusting a flag on one ID.
   */
  public static int ksad_notification_download_completed = 0x7f0d00ce;

  public static int ksad_notification_download_progress_with_control = 0x7f0d00cf;

  public static int ksad_notification_download_progress_without_control = 0x7f0d00d0;

  public static int ksad_play_card_default_info = 0x7f0d00d1;

  public static int ksad_playable_end_info = 0x7f0d00d2;

  public static int ksad_playable_pre_tips = 0x7f0d00d3;

  public static int ksad_promote_ad_click = 0x7f0d00d4;

  public static int ksad_push_ad_container = 0x7f0d00d5;

  public static int ksad_reward_actionbar_live_shop = 0x7f0d00d6;

  public static int ksad_reward_actionbar_origin_live_base = 0x7f0d00d7;

  public static int ksad_reward_apk_info_card = 0x7f0d00d8;

  public static int ksad_reward_apk_info_card_native = 0x7f0d00d9;

  public static int ksad_reward_apk_info_card_tag_item = 0x7f0d00da;

  public static int ksad_reward_apk_info_card_tag_white_item = 0x7f0d00db;

  public static int ksad_reward_coupon_dialog = 0x7f0d00dc;

  public static int ksad_reward_detail_top_toolbar = 0x7f0d00dd;

  public static int ksad_reward_end_top_toolbar = 0x7f0d00de;

  public static int ksad_reward_jinniu_dialog = 0x7f0d00df;

  public static int ksad_reward_jinniu_end = 0x7f0d00e0;

  public static int ksad_reward_live_end_page = 0x7f0d00e1;

  public static int ksad_reward_live_end_page_landscape = 0x7f0d00e2;

  public static int ksad_reward_order_card = 0x7f0d00e3;

  public static int ksad_reward_order_card_coupon = 0x7f0d00e4;

  public static int ksad_reward_order_dialog = 0x7f0d00e5;

  public static int ksad_reward_order_end_dialog = 0x7f0d00e6;

  public static int ksad_reward_order_jinniu = 0x7f0d00e7;

  public static int ksad_reward_playend_native = 0x7f0d00e8;

  public static int ksad_reward_task_dialog_dash = 0x7f0d00e9;

  public static int ksad_reward_task_launch_app_dialog = 0x7f0d00ea;

  public static int ksad_reward_task_step_item_checked = 0x7f0d00eb;

  public static int ksad_reward_task_step_item_unchecked = 0x7f0d00ec;

  public static int ksad_reward_time_close_dialog = 0x7f0d00ed;

  public static int ksad_reward_video_area = 0x7f0d00ee;

  public static int ksad_seconed_confirm_dialog_layout = 0x7f0d00ef;

  public static int ksad_shake_center = 0x7f0d00f0;

  public static int ksad_shake_tips_title = 0x7f0d00f1;

  public static int ksad_skip_view = 0x7f0d00f2;

  public static int ksad_splash_action_native = 0x7f0d00f3;

  public static int ksad_splash_bottom_view = 0x7f0d00f4;

  public static int ksad_splash_end_card_area = 0x7f0d00f5;

  public static int ksad_splash_end_card_area_land = 0x7f0d00f6;

  public static int ksad_splash_end_card_native = 0x7f0d00f7;

  public static int ksad_splash_rotate_combo_layout = 0x7f0d00f8;

  public static int ksad_splash_rotate_layout = 0x7f0d00f9;

  public static int ksad_splash_screen_layout = 0x7f0d00fa;

  public static int ksad_splash_shake_combo_layout = 0x7f0d00fb;

  public static int ksad_splash_shake_layout = 0x7f0d00fc;

  public static int ksad_splash_slide_combo_layout = 0x7f0d00fd;

  public static int ksad_splash_slidelayout = 0x7f0d00fe;

  /**
   * 0x00ff is the last entry before the count crosses 0x0100 on the next field. The run stays
   * contiguous across that boundary because only the low 16 bits change, while the 0x7f0d prefix
   * stays the same.
   */
  public static int ksad_split_land_page = 0x7f0d00ff;

  public static int ksad_split_mini_video = 0x7f0d0100;

  public static int ksad_tk_page = 0x7f0d0101;

  public static int ksad_toast_corner = 0x7f0d0102;

  public static int ksad_video_action_bar_landscape_layout = 0x7f0d0103;

  public static int ksad_video_action_bar_portrait_layout = 0x7f0d0104;

  public static int ksad_video_actionbar_app_landscape = 0x7f0d0105;

  public static int ksad_video_actionbar_app_portrait = 0x7f0d0106;

  public static int ksad_video_actionbar_h5 = 0x7f0d0107;

  public static int ksad_video_close_dialog = 0x7f0d0108;

  public static int ksad_video_close_extend_dialog = 0x7f0d0109;

  public static int ksad_video_play_bar_app_portrait_for_live = 0x7f0d010a;

  public static int ksad_video_tf_bar_app_landscape = 0x7f0d010b;

  public static int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d010c;

  public static int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d010d;

  public static int ksad_video_tf_bar_h5_landscape = 0x7f0d010e;

  public static int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d010f;

  public static int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d0110;

  public static int ksad_video_tf_view_landscape_horizontal = 0x7f0d0111;

  public static int ksad_video_tf_view_landscape_vertical = 0x7f0d0112;

  public static int ksad_video_tf_view_portrait_horizontal = 0x7f0d0113;

  public static int ksad_video_tf_view_portrait_vertical = 0x7f0d0114;

  public static int ksad_video_tk_dialog_layout = 0x7f0d0115;

  public static int ksad_web_exit_intercept_content_layout = 0x7f0d0116;

  public static int layout_dev_popup = 0x7f0d0117;

  public static int layout_empty = 0x7f0d0118;

  public static int layout_error = 0x7f0d0119;

  public static int layout_loading = 0x7f0d011a;

  /**
   * 0x011b ends the unbroken run that began at 0x0067. The next field starts at 0x0121, so entries
   * 0x011c through 0x0120 have no name in this class.
   */
  public static int layout_loading_view = 0x7f0d011b;

  /**
   * 0x0121 follows 0x011b, skipping five entries, 0x011c to 0x0120.
   */
  public static int live_init_progress_dialog = 0x7f0d0121;

  public static int m3_alert_dialog = 0x7f0d0122;

  public static int m3_alert_dialog_actions = 0x7f0d0123;

  public static int m3_alert_dialog_title = 0x7f0d0124;

  /**
   * 0x0127 follows 0x0124 on the field above, skipping entries 0x0125 and 0x0126. From here to
   * 0x013d the values are again consecutive.
   */
  public static int material_chip_input_combo = 0x7f0d0127;

  public static int material_clock_display = 0x7f0d0128;

  public static int material_clock_display_divider = 0x7f0d0129;

  public static int material_clock_period_toggle = 0x7f0d012a;

  public static int material_clock_period_toggle_land = 0x7f0d012b;

  public static int material_clockface_textview = 0x7f0d012c;

  public static int material_clockface_view = 0x7f0d012d;

  public static int material_radial_view_group = 0x7f0d012e;

  public static int material_textinput_timepicker = 0x7f0d012f;

  public static int material_time_chip = 0x7f0d0130;

  public static int material_time_input = 0x7f0d0131;

  public static int material_timepicker = 0x7f0d0132;

  public static int material_timepicker_dialog = 0x7f0d0133;

  public static int material_timepicker_textinput_display = 0x7f0d0134;

  public static int md_dialog_base = 0x7f0d0135;

  public static int md_dialog_stub_buttons = 0x7f0d0136;

  public static int md_dialog_stub_message = 0x7f0d0137;

  public static int md_dialog_stub_recyclerview = 0x7f0d0138;

  public static int md_dialog_stub_scrollview = 0x7f0d0139;

  public static int md_dialog_stub_title = 0x7f0d013a;

  public static int md_listitem = 0x7f0d013b;

  public static int md_listitem_multichoice = 0x7f0d013c;

  public static int md_listitem_singlechoice = 0x7f0d013d;

  /**
   * 0x0146 follows 0x013d on the field above, skipping eight entries, 0x013e through 0x0145.
   */
  public static int mobads_cutom_notification_layout = 0x7f0d0146;

  public static int mtrl_alert_dialog = 0x7f0d0147;

  public static int mtrl_alert_dialog_actions = 0x7f0d0148;

  public static int mtrl_alert_dialog_title = 0x7f0d0149;

  public static int mtrl_alert_select_dialog_item = 0x7f0d014a;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d014b;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d014c;

  /**
   * 0x014e follows 0x014c on the field above, so entry 0x014d has no field in this class.
   */
  public static int mtrl_calendar_day = 0x7f0d014e;

  public static int mtrl_calendar_day_of_week = 0x7f0d014f;

  public static int mtrl_calendar_days_of_week = 0x7f0d0150;

  public static int mtrl_calendar_horizontal = 0x7f0d0151;

  public static int mtrl_calendar_month = 0x7f0d0152;

  public static int mtrl_calendar_month_labeled = 0x7f0d0153;

  public static int mtrl_calendar_month_navigation = 0x7f0d0154;

  public static int mtrl_calendar_months = 0x7f0d0155;

  public static int mtrl_calendar_vertical = 0x7f0d0156;

  public static int mtrl_calendar_year = 0x7f0d0157;

  public static int mtrl_layout_snackbar = 0x7f0d0158;

  public static int mtrl_layout_snackbar_include = 0x7f0d0159;

  public static int mtrl_navigation_rail_item = 0x7f0d015a;

  public static int mtrl_picker_actions = 0x7f0d015b;

  public static int mtrl_picker_dialog = 0x7f0d015c;

  public static int mtrl_picker_fullscreen = 0x7f0d015d;

  public static int mtrl_picker_header_dialog = 0x7f0d015e;

  public static int mtrl_picker_header_fullscreen = 0x7f0d015f;

  public static int mtrl_picker_header_selection_text = 0x7f0d0160;

  public static int mtrl_picker_header_title_text = 0x7f0d0161;

  public static int mtrl_picker_header_toggle = 0x7f0d0162;

  public static int mtrl_picker_text_input_date = 0x7f0d0163;

  public static int mtrl_picker_text_input_date_range = 0x7f0d0164;

  /**
   * 0x0167 follows 0x0164 on the field above, skipping 0x0165 and 0x0166. From here to the last
   * field the values are consecutive again.
   */
  public static int notification_action = 0x7f0d0167;

  public static int notification_action_tombstone = 0x7f0d0168;

  public static int notification_media_action = 0x7f0d0169;

  public static int notification_media_cancel_action = 0x7f0d016a;

  public static int notification_template_big_media = 0x7f0d016b;

  public static int notification_template_big_media_custom = 0x7f0d016c;

  public static int notification_template_big_media_narrow = 0x7f0d016d;

  public static int notification_template_big_media_narrow_custom = 0x7f0d016e;

  public static int notification_template_custom_big = 0x7f0d016f;

  public static int notification_template_icon_group = 0x7f0d0170;

  public static int notification_template_lines_media = 0x7f0d0171;

  public static int notification_template_media = 0x7f0d0172;

  public static int notification_template_media_custom = 0x7f0d0173;

  public static int notification_template_part_chronometer = 0x7f0d0174;

  public static int notification_template_part_time = 0x7f0d0175;

  public static int reward_again_dialog = 0x7f0d0176;

  public static int select_dialog_item_material = 0x7f0d0177;

  public static int select_dialog_multichoice_material = 0x7f0d0178;

  public static int select_dialog_singlechoice_material = 0x7f0d0179;

  public static int srl_classics_footer = 0x7f0d017a;

  public static int support_simple_spinner_dropdown_item = 0x7f0d017b;

  public static int tt_appdownloader_notification_layout = 0x7f0d017c;

  public static int ttdownloader_activity_app_detail_info = 0x7f0d017d;

  public static int ttdownloader_activity_app_privacy_policy = 0x7f0d017e;

  public static int ttdownloader_dialog_appinfo = 0x7f0d017f;

  public static int ttdownloader_dialog_select_operation = 0x7f0d0180;

  public static int ttdownloader_item_permission = 0x7f0d0181;

  /**
   * This holds the largest value, 0x7f0d0182, which is entry 386 of the type. The 333 fields here
   * therefore cover a span of 387 possible entries, 0 through 386. The 54 unnamed entries are
   * exactly the gaps noted above: 1 + 11 + 1 + 2 + 19 + 2 + 5 + 2 + 8 + 1 + 2.
   */
  public static int utils_toast_view = 0x7f0d0182;

  /**
   * The private constructor blocks instantiation from outside the class, so every use goes through
   * the static fields, for example R$layout.layout_loading.
   */
  private R$layout() {}
}
