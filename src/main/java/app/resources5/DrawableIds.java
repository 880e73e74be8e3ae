/*
 * Maps drawable names to fixed int values, one public static int field per name, read directly as
 * DrawableIds.name. Fields appear in ASCII order of their names, and their values rise strictly in
 * that same order, so no two fields share a value.
 */
package app.resources5;

/**
 * The fields are static but not final, so none is a compile-time constant. They cannot serve as
 * switch case labels, are not inlined into callers, and any assignment changes the value every
 * later reader sees.
 */
public final class DrawableIds {
  /**
   * The abc_ group runs from 2131232516 here to 2131232594 at abc_vector_test, one step per field,
   * but the run breaks twice. Counting fields from this value therefore does not give a later
   * field's value.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131232516;

  public static int abc_action_bar_item_background_material = 2131232517;

  public static int abc_btn_borderless_material = 2131232518;

  public static int abc_btn_check_material = 2131232519;

  public static int abc_btn_check_material_anim = 2131232520;

  public static int abc_btn_check_to_on_mtrl_000 = 2131232521;

  public static int abc_btn_check_to_on_mtrl_015 = 2131232522;

  public static int abc_btn_colored_material = 2131232523;

  public static int abc_btn_default_mtrl_shape = 2131232524;

  public static int abc_btn_radio_material = 2131232525;

  public static int abc_btn_radio_material_anim = 2131232526;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131232527;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131232528;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131232529;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131232530;

  public static int abc_cab_background_internal_bg = 2131232531;

  public static int abc_cab_background_top_material = 2131232532;

  public static int abc_cab_background_top_mtrl_alpha = 2131232533;

  public static int abc_control_background_material = 2131232534;

  public static int abc_dialog_material_background = 2131232535;

  public static int abc_edit_text_material = 2131232536;

  public static int abc_ic_ab_back_material = 2131232537;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131232538;

  public static int abc_ic_clear_material = 2131232539;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131232540;

  public static int abc_ic_go_search_api_material = 2131232541;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131232542;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131232543;

  public static int abc_ic_menu_overflow_material = 2131232544;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131232545;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131232546;

  public static int abc_ic_menu_share_mtrl_alpha = 2131232547;

  public static int abc_ic_search_api_material = 2131232548;

  public static int abc_ic_voice_search_api_material = 2131232549;

  public static int abc_item_background_holo_dark = 2131232550;

  public static int abc_item_background_holo_light = 2131232551;

  public static int abc_list_divider_material = 2131232552;

  public static int abc_list_divider_mtrl_alpha = 2131232553;

  public static int abc_list_focused_holo = 2131232554;

  public static int abc_list_longpressed_holo = 2131232555;

  public static int abc_list_pressed_holo_dark = 2131232556;

  public static int abc_list_pressed_holo_light = 2131232557;

  public static int abc_list_selector_background_transition_holo_dark = 2131232558;

  public static int abc_list_selector_background_transition_holo_light = 2131232559;

  public static int abc_list_selector_disabled_holo_dark = 2131232560;

  public static int abc_list_selector_disabled_holo_light = 2131232561;

  public static int abc_list_selector_holo_dark = 2131232562;

  public static int abc_list_selector_holo_light = 2131232563;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131232564;

  public static int abc_popup_background_mtrl_mult = 2131232565;

  public static int abc_ratingbar_indicator_material = 2131232566;

  public static int abc_ratingbar_material = 2131232567;

  public static int abc_ratingbar_small_material = 2131232568;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131232569;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131232570;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131232571;

  public static int abc_scrubber_primary_mtrl_alpha = 2131232572;

  public static int abc_scrubber_track_mtrl_alpha = 2131232573;

  public static int abc_seekbar_thumb_material = 2131232574;

  public static int abc_seekbar_tick_mark_material = 2131232575;

  public static int abc_seekbar_track_material = 2131232576;

  public static int abc_spinner_mtrl_am_alpha = 2131232577;

  public static int abc_spinner_textfield_background_material = 2131232578;

  /**
   * First break: this field sits 63 places after abc_ab_share_pack_mtrl_alpha, so 2131232516 + 63
   * = 2131232579, yet it holds 2131232581. The values 2131232579 and 2131232580 belong to no
   * field.
   */
  public static int abc_switch_thumb_material = 2131232581;

  public static int abc_switch_track_mtrl_alpha = 2131232582;

  public static int abc_tab_indicator_material = 2131232583;

  public static int abc_tab_indicator_mtrl_alpha = 2131232584;

  public static int abc_text_cursor_material = 2131232585;

  /**
   * Second break: abc_text_cursor_material holds 2131232585 and this field holds 2131232589,
   * leaving three unused values. The five textfield entries then step by one up to 2131232593.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131232589;

  public static int abc_textfield_default_mtrl_alpha = 2131232590;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131232591;

  public static int abc_textfield_search_default_mtrl_alpha = 2131232592;

  public static int abc_textfield_search_material = 2131232593;

  public static int abc_vector_test = 2131232594;

  /**
   * The btn_ group starts at 2131232901, far past the last abc_ value. Its four checkbox fields
   * run from 2131232901 to 2131232904.
   */
  public static int btn_checkbox_checked_mtrl = 2131232901;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232902;

  public static int btn_checkbox_unchecked_mtrl = 2131232903;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232904;

  /**
   * The radio fields restart at 2131232914 rather than 2131232905, leaving nine unused values
   * between the checkbox and radio halves.
   */
  public static int btn_radio_off_mtrl = 2131232914;

  public static int btn_radio_off_to_on_mtrl_animation = 2131232915;

  public static int btn_radio_on_mtrl = 2131232916;

  public static int btn_radio_on_to_off_mtrl_animation = 2131232917;

  public static int com_facebook_auth_dialog_background = 2131233014;

  public static int com_facebook_auth_dialog_cancel_background = 2131233015;

  public static int com_facebook_auth_dialog_header_background = 2131233016;

  public static int com_facebook_button_background = 2131233017;

  public static int com_facebook_button_icon = 2131233018;

  public static int com_facebook_button_like_background = 2131233019;

  public static int com_facebook_button_like_icon_selected = 2131233020;

  /**
   * com_facebook_close jumps to 2131233024, skipping 2131233021 through 2131233023, after the run
   * that began at 2131233014.
   */
  public static int com_facebook_close = 2131233024;

  public static int com_facebook_favicon_blue = 2131233025;

  public static int notification_action_background = 2131234467;

  public static int notification_bg = 2131234468;

  public static int notification_bg_low = 2131234469;

  public static int notification_bg_low_normal = 2131234470;

  public static int notification_bg_low_pressed = 2131234471;

  public static int notification_bg_normal = 2131234472;

  public static int notification_bg_normal_pressed = 2131234473;

  public static int notification_icon_background = 2131234474;

  /**
   * Holds 2131234476, not 2131234475: one value is skipped after notification_icon_background, and
   * single steps resume from here.
   */
  public static int notification_template_icon_bg = 2131234476;

  public static int notification_template_icon_low_bg = 2131234477;

  public static int notification_tile_bg = 2131234478;

  /**
   * notify_ sorts after every notification_ name because 'y' follows 'i', and its value 2131234479
   * continues the same run directly after notification_tile_bg.
   */
  public static int notify_panel_notification_icon_bg = 2131234479;

  /**
   * The two tooltip_frame_ fields, 2131234826 and 2131234827, are the largest values in the class,
   * matching their last place in name order.
   */
  public static int tooltip_frame_dark = 2131234826;

  public static int tooltip_frame_light = 2131234827;
}
