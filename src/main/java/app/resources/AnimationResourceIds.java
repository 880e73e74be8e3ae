/*
 * Maps each animation-related name to an int id held in a public static field, for code that looks
 * an asset up by id. The fields are not final, so they are not compile-time constants: Java will
 * not accept them as switch case labels, and any class can reassign one, changing the value every
 * later reader sees. The values rise steadily in file order.
 */
package app.resources;

public final class AnimationResourceIds {
  /**
   * The next id is 2131886101, not 2131886081, so ids are not packed; code must name the field it
   * wants instead of deriving one id from another by adding an offset.
   */
  public static int active_order_blinker = 2131886080;

  public static int anim_price_drop = 2131886101;

  public static int apply_reward_coins = 2131886102;

  public static int book_any_vehicle_animation = 2131886104;

  public static int booking_success = 2131886105;

  public static int celebration_lottie = 2131886106;

  public static int checkout_screen_loader_animation = 2131886107;

  public static int coin_conversion_to_wallet = 2131886108;

  public static int coupon_animation_50x50 = 2131886109;

  public static int coupon_confetti_animation = 2131886110;

  public static int courier_loading_animation = 2131886111;

  public static int courier_packaging_guideline = 2131886112;

  public static int dots_loader = 2131886113;

  public static int draft_order_calender = 2131886114;

  public static int driver_allocation = 2131886115;

  public static int driver_on_the_way_to_drop = 2131886116;

  public static int driver_on_the_way_to_pickup = 2131886117;

  public static int error_screen_saved_places_loader = 2131886118;

  /**
   * Another gap: the previous field holds 2131886118 and this one 2131886123, so the four values
   * in between belong to no name here.
   */
  public static int generic_splash = 2131886123;

  public static int group_slots_loader = 2131886124;

  public static int help_faq_loader = 2131886125;

  public static int help_previous_orders_loader = 2131886126;

  public static int home_full_loader = 2131886127;

  public static int home_loader_v_3_1_cropped = 2131886128;

  public static int home_loader_v_3_1_full = 2131886129;

  public static int home_pickup_cropped_loader = 2131886130;

  public static int horizontal_loading_animation = 2131886131;

  public static int labour_animation = 2131886137;

  public static int load_assist_animation_v2 = 2131886138;

  public static int load_assist_loading_animation = 2131886139;

  public static int loader_order_history_item = 2131886140;

  public static int loading_unloading_animation = 2131886141;

  public static int map_pin_ripple = 2131886142;

  /**
   * Each versioned variant has its own id, one above the base name's (2131886142 versus
   * 2131886143); switching to the newer asset means referencing this field, not bumping a number.
   */
  public static int map_pin_ripple_v2 = 2131886143;

  public static int map_style_v1 = 2131886144;

  public static int map_style_v2 = 2131886145;

  public static int new_home_cropped_loader = 2131886146;

  public static int new_home_full_loader = 2131886147;

  public static int new_tag_animation = 2131886148;

  public static int ni_webview_loading_animation = 2131886149;

  public static int order_history_loader = 2131886150;

  public static int order_status = 2131886151;

  public static int part_load = 2131886152;

  public static int pin_drop_animation = 2131886153;

  public static int pnm_loading_animation_new = 2131886155;

  public static int pnm_upsell = 2131886156;

  public static int pod_text_animation_english = 2131886157;

  /**
   * The english and hindi variants are separate fields, so picking a language means choosing
   * between two ids at the call site; nothing here maps a locale to either.
   */
  public static int pod_text_animation_hindi = 2131886158;

  public static int pod_visual_english = 2131886159;

  public static int pod_visual_hindi = 2131886160;

  public static int porter_assist_animation = 2131886161;

  public static int porter_coins_spin = 2131886162;

  public static int porter_coins_spin_right = 2131886163;

  public static int porter_gold_campaign_animation_new = 2131886164;

  public static int porter_gold_campaign_animation_potrait = 2131886165;

  public static int porter_mini_mogo_female = 2131886166;

  public static int porter_mini_mogo_male = 2131886167;

  public static int rewards_banner_animation = 2131886168;

  public static int rewards_coin_icon_animation = 2131886169;

  public static int rewards_splash = 2131886170;

  public static int sad_truck_animation = 2131886172;

  public static int saved_places_loader = 2131886173;

  public static int searching_driver = 2131886174;

  public static int shimmer = 2131886175;

  public static int vehicle_selection_loader = 2131886178;
}
