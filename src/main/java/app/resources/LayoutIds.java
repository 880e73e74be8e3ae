/*
 * Holds a flat table of named int values, one public static field per name, which other code reads
 * directly by field name; the class declares no methods and does no work of its own. The values
 * rise strictly from the first field to the last, from 2131558444 to 2131559566, so every field
 * holds a distinct number. The steps between neighbours vary, so no value can be computed from
 * another. No field is final, so none is a compile-time constant, and any code can reassign one.
 * The only shared state is these static fields, which get their values when the class is
 * initialized.
 */
package app.resources;

/** Layout resource identifiers. */
public final class LayoutIds {
  /**
   * This is the smallest value in the table. Every later field holds a larger number, so the last
   * field minus this one gives the span: 2131559566 - 2131558444 = 1122. Because the field is
   * static but not final, reads are not folded into callers at compile time. Each read fetches the
   * current value from this class, and a reassignment here is seen by later readers in the same
   * thread.
   */
  public static int add_email_alert = 2131558444;

  /**
   * This field is exactly one above the field before it (2131558445 vs 2131558444). That adjacency
   * holds only for some neighbours, so callers must name the field they want rather than adding 1
   * to another id.
   */
  public static int add_money = 2131558445;

  /**
   * There are three consecutive values here: 2131558444, 2131558445 and 2131558446. A lookup that
   * walks neighbouring ids would work on this run but fail where the table skips numbers further
   * down.
   */
  public static int add_money_bottom_sheet = 2131558446;

  /**
   * Every field is declared int and no field is final. A switch statement therefore cannot use
   * these names as case labels, since Java requires constant expressions there. Callers that
   * branch on an id must compare with if/else or a map keyed by the current field values.
   */
  public static int add_or_edit_favourite = 2131558447;

  /**
   * Fields declared in this class are initialized in textual order when the class is first
   * initialized. Because every initializer is a literal, that order has no effect on any value.
   */
  public static int add_stop_cta_layout = 2131558448;

  public static int add_stop_empty_order_location_layout = 2131558449;

  public static int add_stop_empty_stop_side_bar = 2131558450;

  public static int add_stop_filled_order_location_layout = 2131558451;

  public static int add_stop_filled_stop_side_bar = 2131558452;

  /**
   * This field and the one at 2131558457 differ by 4, although their names differ only in one
   * word. Closely related names do not imply closely spaced values.
   */
  public static int add_stop_pickup_map_marker_lyt = 2131558453;

  public static int add_stop_pickup_order_location_layout = 2131558454;

  public static int add_stop_pickup_side_bar = 2131558455;

  public static int add_stop_rental_packages_card_layout = 2131558456;

  public static int add_stop_stop_map_marker_lyt = 2131558457;

  public static int add_tax_document_alert = 2131558458;

  public static int all_vehicles_restricted_review_alert_lyt = 2131558459;

  /**
   * This is the last field of an unbroken run starting at 2131558444. The next field jumps to
   * 2131558465, a step of 5, so a range check written as "first <= id <= first + count - 1" over
   * declared fields would give wrong results.
   */
  public static int amount_saved = 2131558460;

  /**
   * The value 2131558465 follows 2131558460 directly in declaration order. Code that lists the
   * table by subtracting the first id from each value must allow for such steps: here the offset
   * goes from 16 to 21.
   */
  public static int applicable_coupon_code_lyt = 2131558465;

  public static int appupdate_alert = 2131558466;

  /**
   * The value jumps from 2131558466 to 2131558503, a step of 37, which is one of the larger gaps
   * near the top of the table.
   */
  public static int benefits_section_lyt = 2131558503;

  public static int bill_details_breakup_divider = 2131558504;

  public static int bill_details_non_clickable_line_item = 2131558505;

  public static int bill_details_porter_gold_fees_line_item = 2131558506;

  public static int book_any_vehicle_lyt = 2131558507;

  public static int booking_details_pickup_location_lyt = 2131558508;

  public static int booking_details_stop_location_lyt = 2131558509;

  public static int booking_status_lyt = 2131558510;

  /**
   * The step to the next field is 5 (2131558511 to 2131558516). The two breakup_details_v2 fields
   * that follow are adjacent to each other but not to this one.
   */
  public static int bottom_navigation = 2131558511;

  /**
   * This field and its sub_item partner are consecutive (2131558516 and 2131558517). That makes
   * the pair look derivable, but the rule is not kept elsewhere: item_view_* and porter_gold_*
   * pairs show other spacings.
   */
  public static int breakup_details_v2_item = 2131558516;

  public static int breakup_details_v2_sub_item = 2131558517;

  public static int breakup_divider = 2131558518;

  public static int breakup_info_addition_lyt = 2131558519;

  public static int breakup_info_deduction_lyt = 2131558520;

  public static int breakup_info_total_lyt = 2131558521;

  /**
   * The values step from 2131558521 to 2131558526, a gap of 5.
   */
  public static int cancel_order_bottom_sheet = 2131558526;

  public static int cancel_subscription_error_lyt = 2131558527;

  public static int cancellation_feedback_card = 2131558528;

  public static int cancelled_order_item_lyt = 2131558529;

  public static int cancelled_trip_item_lyt = 2131558530;

  /**
   * The next declared value is 2131558534, three above this field's 2131558531.
   */
  public static int center_indicator_enabled_marker = 2131558531;

  public static int checkout_bottom_section_lyt = 2131558534;

  public static int checkout_coupons_section_lyt = 2131558535;

  public static int checkout_goods_type_section_lyt = 2131558536;

  public static int checkout_multiple_vas_common_lyt = 2131558537;

  public static int checkout_offers_rewards_content = 2131558538;

  public static int checkout_payment_summary_major_bill_item = 2131558539;

  public static int checkout_payment_summary_minor_bill_item = 2131558540;

  public static int checkout_payment_summary_section_lyt = 2131558541;

  public static int checkout_porter_gold_benefits_unlocked_lyt = 2131558542;

  public static int checkout_porter_gold_not_subscribed_lyt = 2131558543;

  public static int checkout_porter_gold_section_lyt = 2131558544;

  public static int checkout_porter_gold_subscription_unlocked_lyt = 2131558545;

  public static int checkout_read_before_booking_msg_item = 2131558546;

  public static int checkout_read_before_booking_section = 2131558547;

  public static int checkout_rewards_section_lyt = 2131558548;

  public static int checkout_special_handling_section_lyt = 2131558549;

  public static int checkout_vas_content = 2131558550;

  public static int checkout_vas_multiple_lyt = 2131558551;

  public static int checkout_vas_section_lyt = 2131558552;

  public static int checkout_vas_single_lyt = 2131558553;

  public static int checkout_vehicle_details_lyt = 2131558554;

  /**
   * A number in a field name is part of the identifier only. This field's value, 2131558555, has
   * no arithmetic tie to the digit 0 in its name.
   */
  public static int circular_back_btn_elevation_0 = 2131558555;

  public static int circular_back_button = 2131558556;

  /**
   * The gap here is 6: the previous field is 2131558556 and this one is 2131558562.
   */
  public static int complete_address_form_lyt = 2131558562;

  public static int completed_lifecycle_update_item_lyt = 2131558563;

  public static int completed_order_item_lyt = 2131558564;

  public static int completed_trip_item_lyt = 2131558565;

  public static int confirm_delivery_note_lyt = 2131558566;

  public static int confirm_email_alert = 2131558567;

  public static int confirm_proof_of_delivery_lyt = 2131558568;

  public static int confirmation_address_loader = 2131558569;

  public static int confirmation_dropoff_map_marker = 2131558570;

  public static int confirmation_pickup_map_marker = 2131558571;

  public static int confirmation_waypoint_map_marker = 2131558572;

  public static int confirmed_badge_lyt = 2131558573;

  public static int confirmed_order_item_lyt = 2131558574;

  public static int contact_us_bottom_sheet = 2131558575;

  public static int contact_us_lyt = 2131558576;

  public static int countdown_text_lyt = 2131558577;

  public static int country_spinner_lyt = 2131558578;

  public static int coupon_applied_alert_lyt = 2131558579;

  public static int coupons_empty_view = 2131558580;

  public static int courier_cross_sell_item = 2131558581;

  public static int courier_order_completed_lifecycle_item_lyt = 2131558582;

  public static int courier_order_ongoing_lifecycle_item_lyt = 2131558583;

  public static int courier_order_tracking_lyt = 2131558584;

  public static int courier_order_tracking_message_lyt = 2131558585;

  public static int courier_order_tracking_toolbar_lyt = 2131558586;

  public static int courier_order_upcoming_lifecycle_item_lyt = 2131558587;

  public static int courier_packaging_guidelines_lyt = 2131558588;

  public static int custom_assignment_option_lyt = 2131558589;

  /**
   * The values step from 2131558589 to 2131558595.
   */
  public static int customer_instruction_lyt = 2131558595;

  /**
   * Field names are used exactly as written. Any reference elsewhere must match this spelling
   * character for character, or it will not compile against this class.
   */
  public static int delete_acount_reason_item = 2131558596;

  public static int delete_favourite = 2131558597;

  public static int delivery_note_info_item_layout = 2131558598;

  public static int delivery_note_update_status_layout = 2131558599;

  public static int delivery_note_with_checkbox = 2131558600;

  public static int delivery_time_option_lyt = 2131558601;

  public static int delivery_time_section_lyt = 2131558602;

  /**
   * This is one of the wider gaps: 2131558602 to 2131558618, a step of 16.
   */
  public static int dialog_alert = 2131558618;

  /**
   * This field is three above dialog_alert (2131558621 - 2131558618).
   */
  public static int dialog_fare_updated = 2131558621;

  public static int dialog_order_way_points_confirmation = 2131558622;

  /**
   * The disabled and enabled variants of the same name are far apart: 2131558624 here and
   * 2131558635 for the enabled one, a difference of 11. Toggling between them requires naming both
   * fields.
   */
  public static int disabled_porter_assist_v2 = 2131558624;

  public static int disabled_vehicle_item = 2131558625;

  public static int draft_trip_bottom_details = 2131558627;

  public static int driver_assignment_option_lyt = 2131558628;

  public static int driver_assignment_time_selection_lyt = 2131558629;

  public static int driver_rating_reasons_list_item = 2131558630;

  public static int dropoff_map_marker = 2131558631;

  /**
   * This name differs from delivery_note_with_checkbox only by a leading letter, yet its value is
   * 32 higher (2131558632 vs 2131558600). Confusing the two would silently select a different
   * entry, because both are plain ints.
   */
  public static int edelivery_note_with_checkbox = 2131558632;

  public static int edit_retain_cartons_lyt = 2131558633;

  public static int eligible_rewards_lyt = 2131558634;

  public static int enabled_porter_assist_v2 = 2131558635;

  public static int end_trip_amount_payable_lyt = 2131558636;

  public static int end_trip_driver_feedback_lyt = 2131558637;

  public static int end_trip_fully_paid_cash_lyt = 2131558638;

  public static int end_trip_fully_paid_online_lyt = 2131558639;

  public static int end_trip_header_lyt = 2131558640;

  public static int end_trip_no_payment_lyt = 2131558641;

  public static int end_trip_partial_payment_lyt = 2131558642;

  public static int end_trip_payment_status_lyt = 2131558643;

  public static int enlarged_selected_vehicle_item = 2131558644;

  public static int error_saved_address_item_lyt = 2131558645;

  public static int error_screen_search_location = 2131558646;

  /**
   * The table skips from 2131558646 to 2131558657, a step of 11.
   */
  public static int failure_message = 2131558657;

  public static int faq_lyt = 2131558658;

  public static int fare_breakup_row = 2131558659;

  public static int fare_breakup_table = 2131558660;

  public static int fare_changed_confirmation = 2131558661;

  public static int fare_details_lyt = 2131558662;

  public static int favourite_address = 2131558663;

  /**
   * Variant names with a _v2 suffix hold their own values. Here the value is 2131558664, one above
   * the unsuffixed field's 2131558663. Switching versions means replacing the field reference, not
   * adding an offset, since other pairs such as live_trip_bottom_details_v1 and _v2 are spaced
   * differently.
   */
  public static int favourite_address_v2 = 2131558664;

  public static int favourite_category = 2131558665;

  /**
   * A number word in a name carries no numeric meaning for the value: 2131558667 is simply the
   * next id after 2131558665 plus a step of 2.
   */
  public static int four_porter_services_item_lyt = 2131558667;

  public static int franchise_customer_instruction_lyt = 2131558673;

  public static int frequency_questions = 2131558674;

  public static int frequency_questions_item_lyt = 2131558675;

  public static int frequency_questions_item_v2_lyt = 2131558676;

  public static int frequency_questions_v2 = 2131558677;

  public static int game_card_banner = 2131558679;

  public static int general_support_info_lyt = 2131558680;

  public static int geo_region_loading_view = 2131558681;

  /**
   * The value jumps from 2131558681 to 2131558718, a step of 37.
   */
  public static int growth_card = 2131558718;

  public static int gst_banner = 2131558719;

  public static int gst_banner_v2 = 2131558720;

  public static int gst_ticker_lyt = 2131558721;

  public static int hard_blocker_lyt = 2131558722;

  public static int help_details_lyt = 2131558723;

  public static int helper_service_disabled_item_lyt = 2131558724;

  public static int helper_service_enabled_item_lyt = 2131558725;

  public static int helper_service_msg_item_lyt = 2131558726;

  /**
   * The name carries a version-like suffix, but the value is ordinary: 2131558727, one below
   * home_animation_v3_lyt at 2131558728. Sorting by value therefore puts the _v3_1 entry before
   * _v3, the reverse of a version order.
   */
  public static int home_animation_v3_1_lyt = 2131558727;

  public static int home_animation_v3_lyt = 2131558728;

  public static int home_error_container = 2131558729;

  public static int home_nudge_container = 2131558730;

  public static int home_v2_layout = 2131558731;

  public static int home_v3_layout = 2131558732;

  public static int image_only_promotion_item = 2131558733;

  public static int image_with_texts_promotion_item = 2131558734;

  public static int ineligible_rewards_lyt = 2131558737;

  public static int info_alert_layout = 2131558738;

  public static int item_bullet_point = 2131558739;

  public static int item_carton_row = 2131558740;

  public static int item_delivery_note_container = 2131558746;

  public static int item_language = 2131558747;

  /**
   * The values step from 2131558747 to 2131558750. The three toggel variants that follow are
   * consecutive, 2131558750 through 2131558752.
   */
  public static int item_notification_action_toggel_bottomround = 2131558750;

  public static int item_notification_action_toggel_rectangle = 2131558751;

  public static int item_notification_action_toggel_topround = 2131558752;

  public static int item_notificationpreferences_title = 2131558753;

  public static int item_pod_ack_option = 2131558755;

  public static int item_service_info_details = 2131558756;

  public static int item_tax_doc_field = 2131558757;

  public static int item_tax_doc_spinner = 2131558758;

  public static int item_tax_doc_title = 2131558759;

  public static int item_vas_details = 2131558760;

  public static int item_view_disabled_vehicle = 2131558761;

  public static int item_view_selected_vehicle = 2131558762;

  public static int item_view_unselected_vehicle = 2131558763;

  /**
   * This field sits at 2131558764, right after the item_view_* run ending at 2131558763.
   */
  public static int la_awareness_bottomsheet = 2131558764;

  public static int layout_delivery_hard_copy = 2131558765;

  public static int layout_delivery_soft_copy = 2131558766;

  public static int layout_location_ctas = 2131558770;

  public static int layout_location_ctas_v3 = 2131558771;

  public static int layout_vas_bottom_sheet_header = 2131558776;

  public static int left_indicator_enabled_marker = 2131558777;

  public static int legal_section_lyt = 2131558778;

  public static int lifecycle_updates_bottom_sheet = 2131558779;

  /**
   * The values skip from 2131558779 to 2131558783, a step of 4.
   */
  public static int live_badge_lyt = 2131558783;

  public static int live_order_item_lyt = 2131558784;

  public static int live_trip_bottom_actions = 2131558785;

  public static int live_trip_bottom_details = 2131558786;

  /**
   * The _v1 and _v2 variants sit at 2131558787 and 2131558788, one and two above the unsuffixed
   * field at 2131558786. Three related names occupy three consecutive values here.
   */
  public static int live_trip_bottom_details_v1 = 2131558787;

  public static int live_trip_bottom_details_v2 = 2131558788;

  public static int live_trip_consignment_note_dl = 2131558789;

  public static int live_trip_draft_order_details = 2131558790;

  public static int live_trip_fare_details = 2131558791;

  public static int live_trip_header = 2131558792;

  public static int live_trip_item_lyt = 2131558793;

  public static int live_trip_locations_expanded = 2131558794;

  public static int live_trip_locations_expanded_drop_off_item = 2131558795;

  public static int live_trip_locations_expanded_pick_up_item = 2131558796;

  public static int live_trip_locations_expanded_waypoint_item = 2131558797;

  public static int live_trip_map_allocated_order_lyt = 2131558798;

  public static int live_trip_map_unallocated_order_lyt = 2131558799;

  public static int live_trip_unallocated_order_details = 2131558800;

  public static int live_trip_vehicle_details = 2131558801;

  public static int live_trip_vehicle_details_v2 = 2131558802;

  public static int live_trips_locations = 2131558803;

  public static int live_trips_lyt_v1 = 2131558804;

  public static int live_trips_lyt_v2 = 2131558805;

  public static int live_trips_pickup_dropoff = 2131558806;

  public static int load_assist_details_card = 2131558807;

  public static int load_assist_details_view = 2131558808;

  public static int load_assist_item_details_lyt = 2131558809;

  public static int load_assist_item_details_view = 2131558810;

  public static int load_assist_item_info_item = 2131558811;

  public static int load_assist_other_item_details_lyt = 2131558812;

  public static int load_assist_other_item_info_item = 2131558813;

  public static int loader_service_disabled_item_lyt = 2131558814;

  public static int loader_service_enabled_item_lyt = 2131558815;

  public static int loader_services_service_info_lyt = 2131558816;

  public static int location_details_bottom_loader_lyt = 2131558817;

  public static int location_details_dropoff_map_marker = 2131558818;

  public static int location_details_form_lyt = 2131558819;

  public static int location_details_pickup_map_marker = 2131558820;

  public static int location_details_save_address_lyt = 2131558821;

  public static int location_details_saved_address_map_marker = 2131558822;

  public static int location_details_waypoint_map_marker = 2131558823;

  public static int location_type_selection_on_location_details_lyt = 2131558824;

  public static int loggedin_view = 2131558825;

  public static int lyt_trip_item_header = 2131558826;

  public static int map_marker = 2131558832;

  public static int map_marker_image_view = 2131558833;

  public static int map_marker_stand_lyt = 2131558834;

  /**
   * The values jump from 2131558834 to 2131558868, a step of 34.
   */
  public static int message_lyt = 2131558868;

  public static int modify_order_bottom_sheet = 2131558875;

  /**
   * This is the widest gap in the upper half of the table: 2131558875 to 2131558996, a step of
   * 121. Any dense array indexed by (id - 2131558444) must be sized for the full span, not for the
   * number of fields.
   */
  public static int multi_order_view = 2131558996;

  public static int multi_porter_services_item_lyt = 2131558997;

  public static int multi_porter_services_item_lyt_v2 = 2131558998;

  public static int multiple_stops_address_lyt = 2131558999;

  public static int negative_fare_component_bill_info_lyt = 2131559000;

  public static int new_vehicle_item = 2131559001;

  public static int no_suggestions_lyt = 2131559002;

  public static int non_franchise_customer_instruction_lyt = 2131559003;

  public static int not_applicable_coupon_code_lyt = 2131559004;

  public static int not_applicable_coupon_item_lyt = 2131559005;

  public static int not_started_order_cancel_dialog = 2131559006;

  /**
   * The values step from 2131559006 to 2131559022, a gap of 16.
   */
  public static int offer_bottom_sheet = 2131559022;

  public static int offer_card_lyt = 2131559023;

  public static int offer_item_lyt = 2131559024;

  public static int offers_tnc_item_lyt = 2131559025;

  public static int ongoing_lifecycle_update_item_lyt = 2131559026;

  public static int order_cancel_confirmation_lyt = 2131559027;

  public static int order_cancel_layout = 2131559028;

  public static int order_cancel_or_talk_layout = 2131559029;

  public static int order_cancelled_dialog = 2131559030;

  public static int order_cancelled_successfully_lyt = 2131559031;

  public static int order_confirmed = 2131559032;

  public static int order_details_share_button = 2131559033;

  public static int order_details_toolbar_lyt = 2131559034;

  public static int order_driver_rated = 2131559035;

  public static int order_fare_pickup_time = 2131559036;

  public static int order_help_lyt = 2131559037;

  public static int order_helper_included = 2131559038;

  public static int order_history_address_lyt = 2131559039;

  public static int order_history_header_lyt = 2131559040;

  public static int order_history_item_bottom = 2131559041;

  public static int order_history_item_lyt = 2131559042;

  public static int order_location_lyt = 2131559043;

  public static int order_location_lyt_v2 = 2131559044;

  public static int order_rate_driver = 2131559045;

  public static int order_status_lyt = 2131559046;

  public static int order_summary_lyt = 2131559047;

  public static int orders_item_header_lyt = 2131559048;

  public static int packaging_instruction_item_lyt = 2131559049;

  public static int packaging_lottie_container = 2131559050;

  public static int packing_service_upselling_lyt = 2131559051;

  public static int paused_waiting_timer_lyt = 2131559052;

  public static int pay_online_or_cash_button_lyt = 2131559053;

  public static int payment_breakup_row = 2131559055;

  public static int payment_breakup_table = 2131559056;

  /**
   * This field and payment_mode_* share suffixes but not values: payment_method_cash_lyt is
   * 2131559060 and payment_mode_cash_lyt is 2131559064. Code choosing between the method and mode
   * families must reference the intended field directly.
   */
  public static int payment_method = 2131559058;

  public static int payment_method_business_lyt = 2131559059;

  public static int payment_method_cash_lyt = 2131559060;

  public static int payment_method_paytm_wallet_lyt = 2131559061;

  public static int payment_method_porter_wallet_lyt = 2131559062;

  public static int payment_mode_business_lyt = 2131559063;

  public static int payment_mode_cash_lyt = 2131559064;

  public static int payment_mode_info_strip_lyt = 2131559065;

  public static int payment_mode_paytm_wallet_lyt = 2131559066;

  public static int payment_mode_porter_wallet_lyt = 2131559067;

  public static int payment_options = 2131559068;

  public static int payment_options_business = 2131559069;

  public static int paytm_connect = 2131559070;

  public static int paytm_low_balance = 2131559071;

  public static int paytm_otp = 2131559072;

  public static int paytm_profile = 2131559073;

  public static int paytm_profile_header = 2131559074;

  public static int paytm_wallet = 2131559075;

  public static int paytm_web_view = 2131559076;

  public static int pfe_dashboard_lyt = 2131559077;

  public static int pfe_lead_entry_point_section_lyt = 2131559078;

  public static int pick_up_only_address_lyt = 2131559079;

  public static int pickup_address_box_lyt = 2131559080;

  public static int pickup_address_box_lyt_v2 = 2131559081;

  public static int pickup_address_box_lyt_v3 = 2131559082;

  public static int pickup_address_lyt = 2131559083;

  public static int pickup_map_marker = 2131559084;

  /**
   * The values skip from 2131559084 to 2131559093, a step of 9.
   */
  public static int pnm_completed_lifecycle_lyt = 2131559093;

  public static int pnm_item_details_category_item = 2131559094;

  public static int pnm_item_details_lyt = 2131559095;

  public static int pnm_item_info_item = 2131559096;

  public static int pnm_ongoing_lifecycle_lyt = 2131559097;

  public static int pnm_order_tracking_lyt = 2131559098;

  public static int pnm_upcoming_lifecycle_lyt = 2131559099;

  public static int policy_item_lyt = 2131559100;

  public static int popup_menu_item_lyt = 2131559101;

  public static int popup_menu_lyt = 2131559102;

  public static int porter_assist_vas_section_large_lyt = 2131559103;

  public static int porter_assist_vas_section_lyt = 2131559104;

  public static int porter_credit_history_group = 2131559105;

  public static int porter_credits = 2131559106;

  public static int porter_credits_applied_bill_info_lyt = 2131559107;

  public static int porter_credits_history = 2131559108;

  public static int porter_credits_history_row = 2131559109;

  public static int porter_gold_benefits_item_lyt = 2131559110;

  public static int porter_gold_campaign_item_experiment_lyt = 2131559111;

  public static int porter_gold_campaign_item_lyt = 2131559112;

  public static int porter_gold_campaign_item_vehicle_lyt = 2131559113;

  public static int porter_gold_not_subscribed_lyt = 2131559114;

  /**
   * The _v2 value here is 2131559115, one above the unsuffixed 2131559114. The subscribed pair
   * further down repeats that spacing (2131559119 and 2131559120).
   */
  public static int porter_gold_not_subscribed_lyt_v2 = 2131559115;

  public static int porter_gold_payment_confirmation_lyt = 2131559116;

  public static int porter_gold_promo_bill_details_lyt = 2131559117;

  public static int porter_gold_promo_bill_info_lyt = 2131559118;

  public static int porter_gold_subscribed_lyt = 2131559119;

  public static int porter_gold_subscribed_lyt_v2 = 2131559120;

  public static int porter_rewards_splash_lyt = 2131559121;

  public static int porter_service_unavailable_alert_view = 2131559122;

  public static int porter_web_view_layout = 2131559123;

  public static int previous_address = 2131559124;

  public static int previous_address_v2 = 2131559125;

  public static int price_drop_lyt = 2131559126;

  public static int primary_action_hard_blocker_lyt = 2131559127;

  public static int primary_action_soft_blocker_lyt = 2131559128;

  public static int promo_card_item_layout = 2131559129;

  public static int promo_item_new_tag_lyt = 2131559130;

  public static int promotion_image = 2131559131;

  public static int promotions_texts = 2131559132;

  public static int ptl_address_layout = 2131559133;

  public static int ptl_completed_lifecycle_update_item_lyt = 2131559134;

  public static int ptl_item_detail_view = 2131559135;

  public static int ptl_live_trip_bottom_actions = 2131559136;

  public static int ptl_ongoing_lifecycle_update_item_lyt = 2131559137;

  public static int ptl_order_summary_lyt = 2131559138;

  public static int ptl_order_vehicle_details = 2131559139;

  public static int ptl_timeline_view = 2131559140;

  public static int ptl_upcoming_lifecycle_update_item_lyt = 2131559141;

  public static int queried_address = 2131559142;

  public static int queried_address_v2 = 2131559143;

  public static int rate_order_v2_amount_payable = 2131559144;

  public static int rate_order_v2_driver_feedback = 2131559145;

  public static int rate_order_v2_fare_increase = 2131559146;

  public static int rate_order_v2_fare_increase_item = 2131559147;

  public static int rate_order_v2_header = 2131559148;

  public static int rate_order_v2_pay_online = 2131559149;

  public static int rate_order_v2_rating_reasons_list_item = 2131559150;

  public static int razorpay_activity = 2131559151;

  public static int redeemable_porter_coins_lyt = 2131559152;

  public static int redeemed_porter_coins_lyt = 2131559153;

  public static int refund_details_bottom_sheet = 2131559154;

  public static int refund_details_lyt = 2131559155;

  public static int rental_packages_pickup_box_lyt = 2131559157;

  public static int restricted_category_error_lyt = 2131559158;

  public static int restricted_waypoint_confirmation = 2131559159;

  public static int restricted_waypoint_confirmation_for_not_started_order = 2131559160;

  public static int restricted_waypoint_confirmation_for_started_order = 2131559161;

  public static int retain_carton_bottom_sheet = 2131559162;

  public static int retain_cartons_upselling_lyt = 2131559163;

  public static int retry_alert_view = 2131559164;

  public static int retry_lyt = 2131559165;

  public static int review_bottom_booking_section_lyt = 2131559166;

  public static int review_bottom_item_missing_lyt = 2131559167;

  public static int review_restricted_vehicle_book_btn = 2131559168;

  public static int rewards_banner_lyt = 2131559169;

  /**
   * From here a long run of rib_* names begins at 2131559170. Their values keep rising in
   * declaration order with occasional steps, such as 2131559186 to 2131559188 a few fields below.
   */
  public static int rib_account_settings = 2131559170;

  public static int rib_actionable_bottom_sheet = 2131559171;

  public static int rib_add_stop = 2131559172;

  public static int rib_app_language_selection = 2131559173;

  public static int rib_bill_details = 2131559174;

  public static int rib_bill_info = 2131559175;

  public static int rib_booking_details = 2131559176;

  public static int rib_booking_status = 2131559177;

  public static int rib_breakup_details_v2 = 2131559178;

  public static int rib_cancel_draft_trip = 2131559179;

  public static int rib_cancel_trip = 2131559180;

  public static int rib_cancellation_confirmation = 2131559181;

  public static int rib_cancellation_feedback_home = 2131559182;

  public static int rib_cash_on_delivery = 2131559183;

  public static int rib_cash_payment_confirmation = 2131559184;

  public static int rib_check_exists = 2131559185;

  public static int rib_checkout = 2131559186;

  /**
   * The value steps by 2 here, from rib_checkout at 2131559186 to 2131559188.
   */
  public static int rib_complete_address = 2131559188;

  public static int rib_confirm_delivery_note = 2131559189;

  public static int rib_confirm_delivery_note_v2 = 2131559190;

  public static int rib_confirm_logout = 2131559191;

  public static int rib_confirm_proof_of_delivery = 2131559192;

  public static int rib_confirmation = 2131559193;

  public static int rib_confirmation_place_error = 2131559194;

  /**
   * The values skip from 2131559194 to 2131559196.
   */
  public static int rib_contact_support = 2131559196;

  public static int rib_coupons = 2131559197;

  public static int rib_coupons_item = 2131559198;

  public static int rib_coupons_item_title = 2131559199;

  public static int rib_courier_order_details = 2131559200;

  public static int rib_courier_order_details_flow = 2131559201;

  public static int rib_courier_order_tracking = 2131559202;

  public static int rib_customer_app_nudge = 2131559203;


  /**
   * The values step from 2131559203 to 2131559206, a gap of 3.
   */
  public static int rib_delete_account_confirmation = 2131559206;

  public static int rib_delete_account_reasons = 2131559207;

  public static int rib_delete_account_requested_info = 2131559208;

  public static int rib_deliver_note_info = 2131559209;

  public static int rib_delivery_note = 2131559210;

  public static int rib_delivery_time = 2131559211;

  public static int rib_dismissible_bottom_sheet = 2131559212;

  public static int rib_driver_assignment_time = 2131559213;

  public static int rib_edit_profile = 2131559214;

  public static int rib_edit_profile_gst_availability_item = 2131559215;

  public static int rib_edit_profile_header = 2131559216;

  public static int rib_enable_notification = 2131559217;

  public static int rib_enter_cod_amount = 2131559218;

  public static int rib_gold_branding = 2131559219;

  public static int rib_gold_container = 2131559220;

  public static int rib_gold_loader = 2131559221;

  public static int rib_gold_not_subscribed = 2131559222;

  public static int rib_gold_subscribed = 2131559223;

  public static int rib_gold_toolbar = 2131559224;

  public static int rib_goods_item = 2131559225;

  public static int rib_goods_picker = 2131559226;

  public static int rib_help_support_faq = 2131559227;

  public static int rib_help_support_orders = 2131559228;

  public static int rib_helper_services = 2131559229;

  public static int rib_home = 2131559230;

  public static int rib_labour = 2131559231;

  public static int rib_labour_available = 2131559232;

  public static int rib_legal = 2131559233;

  public static int rib_live_trips = 2131559234;

  public static int rib_live_trips_v1 = 2131559235;

  public static int rib_live_trips_v2 = 2131559236;

  public static int rib_loader_services = 2131559237;

  public static int rib_location_details = 2131559238;

  public static int rib_location_details_bottom = 2131559239;

  public static int rib_maintenance_blocker = 2131559240;

  public static int rib_new_initiative_web_view = 2131559241;

  public static int rib_new_vehicle_details = 2131559242;

  public static int rib_notification_preferences = 2131559243;

  public static int rib_offers_card = 2131559244;

  public static int rib_order_locations = 2131559245;

  /**
   * The values skip from 2131559245 to 2131559247.
   */
  public static int rib_payment_confirm = 2131559247;

  public static int rib_payment_method = 2131559248;

  public static int rib_payment_mode = 2131559249;

  public static int rib_paytm_flow = 2131559250;

  public static int rib_pnm_item_details = 2131559251;

  public static int rib_pnm_order_details = 2131559252;

  public static int rib_pod_acknowledgement_bottomsheet = 2131559253;

  public static int rib_porter_assist_available = 2131559254;

  public static int rib_porter_coins = 2131559255;

  public static int rib_porter_error = 2131559256;

  public static int rib_porter_service_unavailable = 2131559257;

  public static int rib_porter_services = 2131559258;

  public static int rib_porter_web_view = 2131559259;

  public static int rib_profile = 2131559260;

  public static int rib_profile_details = 2131559261;

  public static int rib_promotions = 2131559262;

  public static int rib_promotions_card = 2131559263;

  public static int rib_promotions_detail = 2131559264;

  public static int rib_ptl_order_details = 2131559265;

  public static int rib_rate_order = 2131559266;

  public static int rib_rate_order_v2 = 2131559267;

  public static int rib_reallocate_order = 2131559268;

  public static int rib_redeem_porter_coins = 2131559269;

  public static int rib_refer_and_earn = 2131559270;

  public static int rib_register = 2131559271;

  public static int rib_register_survey_item = 2131559272;

  public static int rib_remove_porter_gold = 2131559273;

  public static int rib_rental = 2131559274;

  public static int rib_rental_empty = 2131559275;

  public static int rib_rental_package_item = 2131559276;

  public static int rib_rental_rate_card = 2131559277;

  public static int rib_rental_rate_card_item = 2131559278;

  public static int rib_rental_vehicle_item = 2131559279;

  public static int rib_request_contact = 2131559280;

  public static int rib_reschedule_draft_trip = 2131559281;

  public static int rib_retry = 2131559282;

  public static int rib_review = 2131559283;

  public static int rib_review_bottom = 2131559284;

  public static int rib_review_bottom_payment_mode = 2131559285;

  public static int rib_review_cod_amount = 2131559286;

  public static int rib_review_discount = 2131559287;

  public static int rib_review_map = 2131559288;

  public static int rib_review_sender_goods_type = 2131559289;

  public static int rib_review_subscription = 2131559290;

  public static int rib_saved_places = 2131559291;

  public static int rib_search_location = 2131559292;

  /**
   * Declaration order is not strictly alphabetical here: this name comes before
   * rib_session_expired_bottom_sheet. The values still rise (2131559293 then 2131559294). Callers
   * that need sorted names must sort them; they cannot rely on field order.
   */
  public static int rib_telvelio_web_view = 2131559293;

  public static int rib_session_expired_bottom_sheet = 2131559294;

  public static int rib_slot_selection_view = 2131559295;

  public static int rib_special_handling_bottom_sheet = 2131559296;

  public static int rib_staging_picker = 2131559297;

  public static int rib_subscription_cancel_confrimation = 2131559298;

  public static int rib_subscription_cancellation_container = 2131559299;

  public static int rib_subscription_cancellation_loader = 2131559300;

  public static int rib_subscription_cancellation_success = 2131559301;

  public static int rib_subscription_card = 2131559302;

  public static int rib_subscription_help_info = 2131559303;

  public static int rib_subscription_web_view = 2131559304;

  public static int rib_success_alert = 2131559305;

  public static int rib_trip_detail = 2131559306;

  public static int rib_trip_info = 2131559307;

  public static int rib_trips = 2131559308;

  public static int rib_trips_item_bottom = 2131559309;

  public static int rib_truck_services = 2131559310;

  public static int rib_update_goods_quantity = 2131559311;

  public static int rib_update_order_location_approval_bottom_sheet = 2131559312;

  public static int rib_update_sender_receiver = 2131559313;

  public static int rib_user_consents_bottomsheet = 2131559314;

  public static int rib_vehicle_carousel = 2131559315;

  public static int rib_vehicle_carousel_item = 2131559316;

  public static int rib_vehicle_detail = 2131559317;

  public static int rib_vehicle_detail_item = 2131559318;

  public static int rib_vehicle_details = 2131559319;

  public static int rib_vehicle_error = 2131559320;

  public static int rib_vehicle_message_item = 2131559321;

  public static int rib_vehicle_selection = 2131559322;

  public static int rib_vehicle_selection_flow = 2131559323;

  public static int rib_vehicle_selection_v1 = 2131559324;

  public static int rib_vehicle_selection_v2 = 2131559325;

  public static int rib_vehicle_variant_selection = 2131559326;

  public static int rib_verify_otp = 2131559327;

  public static int rib_verify_otp_error = 2131559328;

  public static int rib_web_view = 2131559329;

  public static int rib_web_view_header = 2131559330;

  /**
   * The values skip from 2131559330 to 2131559332. The left, center and right indicator fields are
   * spread across the table at 2131558777, 2131558531 and 2131559332.
   */
  public static int right_indicator_enabled_marker = 2131559332;

  public static int root_v2_rib = 2131559333;

  public static int running_waiting_timer_lyt = 2131559334;

  public static int saved_address_empty_view = 2131559337;

  public static int saved_address_item = 2131559338;

  public static int saved_address_lyt = 2131559339;

  public static int saved_addresses_lyt = 2131559340;

  public static int saved_places_entry_point = 2131559341;

  public static int saved_places_entry_point_v2 = 2131559342;

  /**
   * This is the widest gap in the table: 2131559342 to 2131559465, a step of 123.
   */
  public static int schedule_order_date_item = 2131559465;

  public static int schedule_order_group_slot_item = 2131559466;

  public static int schedule_order_slot_item = 2131559467;

  public static int scheduled_maintenance_bottom_sheet = 2131559468;

  public static int screen_header = 2131559469;

  public static int screen_header_v2 = 2131559470;

  public static int search_location = 2131559472;

  public static int search_location_error = 2131559473;

  public static int search_location_header = 2131559474;

  public static int search_location_header_v2 = 2131559475;

  public static int search_location_header_v3 = 2131559476;

  public static int search_location_v2 = 2131559477;

  public static int search_location_v3 = 2131559478;

  public static int searching_badge_lyt = 2131559479;

  public static int searching_order_item_lyt = 2131559480;

  public static int secondary_action_error_lyt = 2131559481;

  /**
   * The values step from 2131559481 to 2131559485, a gap of 4.
   */
  public static int selected_country_code_lyt = 2131559485;

  public static int selected_vehicle_item = 2131559486;

  public static int selected_vehicle_variant_item = 2131559487;

  public static int selected_vehicle_variant_item_v2 = 2131559488;

  public static int service_support_info_item = 2131559489;

  public static int settings_section_lyt = 2131559490;

  public static int share_referral_lyt = 2131559491;

  public static int share_tacking_details_lyt = 2131559492;

  public static int shipping_detail_lyt = 2131559493;

  public static int shipping_items_info_lyt = 2131559494;

  public static int short_trip_warning = 2131559495;

  public static int single_order_view = 2131559498;

  public static int single_porter_service_item_lyt = 2131559499;

  public static int single_porter_service_item_lyt_v2 = 2131559500;

  public static int single_stop_address_lyt = 2131559501;

  public static int single_stop_complete_address_lyt = 2131559502;

  public static int soft_blocker_lyt = 2131559503;

  public static int special_handling_terms_and_conditions_msg_item = 2131559504;

  public static int spinner_header_lyt = 2131559505;

  public static int splash_rib = 2131559506;

  /**
   * The values skip from 2131559506 to 2131559509. This field and its with_elevation variant are
   * consecutive (2131559509 and 2131559510).
   */
  public static int stack_transparent_view = 2131559509;

  public static int stack_transparent_view_with_elevation = 2131559510;

  public static int subscription_cancellation_experiment_lyt = 2131559512;

  public static int subscription_card_v1_layout = 2131559513;

  public static int subscription_card_v2_layout = 2131559514;

  public static int subscription_help_info_item_lyt = 2131559515;

  public static int success_message = 2131559516;

  public static int success_toast_lyt = 2131559517;

  /**
   * The values step from 2131559517 to 2131559519.
   */
  public static int talk_to_support_layout = 2131559519;

  public static int tertiary_action_error_lyt = 2131559520;

  public static int texts_only_promotions_item = 2131559521;

  public static int toolbar_help_support_lyt = 2131559522;

  public static int toolbar_legal_lyt = 2131559523;

  public static int toolbar_refer_and_earn_lyt = 2131559524;

  public static int toolbar_trip_detail_lyt = 2131559525;

  public static int tooltip = 2131559526;

  public static int trip_detail_drop_off_address = 2131559528;

  public static int trip_detail_pickup_address = 2131559529;

  public static int trip_detail_waypoint_address = 2131559530;

  public static int trip_item_header_lyt = 2131559531;

  public static int trip_item_lyt = 2131559532;

  public static int trip_started_otp_lyt = 2131559533;

  public static int trips_address_lyt = 2131559534;

  public static int truck_service_layout_v1 = 2131559535;

  public static int truck_service_layout_v2 = 2131559536;

  /**
   * The values step from 2131559536 to 2131559538.
   */
  public static int two_services_item_lyt = 2131559538;

  public static int unselected_vehicle_item = 2131559539;

  public static int unselected_vehicle_item_v2 = 2131559540;

  public static int unselected_vehicle_variant_item = 2131559541;

  public static int unselected_vehicle_variant_item_v2 = 2131559542;

  public static int unsuccessfull_order_item_lyt = 2131559543;

  public static int upcoming_lifecycle_update_item_lyt = 2131559544;

  public static int updated_fare_bottom_view = 2131559545;

  public static int updated_fare_session_expired_view = 2131559546;

  public static int updated_fare_view = 2131559547;

  public static int vehicle_header_item = 2131559548;

  public static int vehicle_variant_selection_header = 2131559549;

  public static int vehicle_variant_selection_header_v2 = 2131559550;

  public static int view_brand_logo = 2131559551;

  public static int view_common_loader = 2131559552;

  /**
   * The values skip from 2131559552 to 2131559554, and then from 2131559555 to 2131559557 two
   * fields later.
   */
  public static int view_include_labour_switch = 2131559554;

  public static int view_trip_details = 2131559555;

  public static int voice_search_lyt = 2131559557;

  public static int voice_search_lyt_v2 = 2131559558;

  /**
   * The values step from 2131559558 to 2131559560.
   */
  public static int waypoint_address_lyt = 2131559560;

  public static int waypoint_map_marker = 2131559561;

  public static int web_view_layout = 2131559562;

  public static int web_view_toolbar = 2131559563;

  /**
   * The values step from 2131559563 to 2131559565.
   */
  public static int whatsapp_consent = 2131559565;

  /**
   * This is the largest value in the table, 2131559566. It is still 15924081 below
   * Integer.MAX_VALUE (2147483647), so differences between any two fields, and sums with offsets
   * that small, cannot overflow an int.
   */
  public static int whatsapp_consent_container = 2131559566;
}
