/*
 * Holds a table of named integer identifiers for sizes. Callers read them by name as
 * `Dimen.<name>`, and no method reads or changes them here. Each field is a non-final `public
 * static int`, so the value is fetched on each access rather than inlined as a constant. A field
 * can also be reassigned, and none of them can serve as a `switch` case label. The values rise
 * down the list, with long contiguous runs and some large gaps, so identifiers must be used by
 * name rather than computed.
 */
package app.resources;

/**
 * The class is `final` with only static members, so it is used purely as a namespace for these
 * fields.
 */
public final class Dimen {

    /**
     * This is the smallest value in the class, 2131165309. The next field starts at 2131166036, a
     * gap of 727.
     */
    public static int _1_sdp = 2131165309;
    public static int add_stop_cross_icon_dimen = 2131166036;
    public static int add_stop_empty_location_item_height = 2131166037;
    public static int add_stop_filled_location_item_height = 2131166038;
    public static int add_stop_item_bottom_margin = 2131166039;
    public static int add_stop_pick_up_dashed_line_height = 2131166040;
    public static int add_stop_pick_up_side_bar_top_margin = 2131166041;
    public static int amount_tile_height = 2131166042;
    public static int amount_tile_width = 2131166043;
    public static int bottom_navigation_height = 2131166045;
    public static int bottom_sheet_pickup_box_height = 2131166046;
    public static int button_height = 2131166061;
    public static int button_height_v2 = 2131166062;
    public static int checkout_card_elevation = 2131166072;
    public static int circular_white_size = 2131166074;
    public static int default_circle_indicator_radius = 2131166103;
    public static int default_circle_indicator_stroke_width = 2131166104;
    public static int delete_card_width = 2131166106;
    public static int divider_height = 2131166157;
    public static int empty_stop_dashed_line_bottom_height = 2131166174;
    public static int empty_stop_dashed_line_top_height = 2131166175;
    public static int fare_breach_txt_width = 2131166211;
    public static int favourite_delete_card_horizontal_offset = 2131166215;
    public static int favourite_delete_card_vertical_offset = 2131166216;
    public static int filled_stop_dashed_line_bottom_height = 2131166217;
    public static int filled_stop_dashed_line_top_height = 2131166218;
    public static int full_screen_rib_elevation = 2131166227;
    /**
     * The `global_dimen_` fields run contiguously from 2131166228 here to 2131166297 at
     * `global_dimen_negative_6_dp`. That is 70 fields and 70 consecutive values.
     */
    public static int global_dimen_0_dp = 2131166228;
    /**
     * Values follow the character order of the names, not the number inside them.
     * `global_dimen_100dp` (2131166229) precedes `global_dimen_10_dp` (2131166230) because `0`
     * sorts before `_`.
     */
    public static int global_dimen_100dp = 2131166229;
    public static int global_dimen_10_dp = 2131166230;
    /**
     * Suffix spelling varies between `_dp` and `dp`, as in `global_dimen_112dp` against
     * `global_dimen_11_dp`. A reference must use the exact form, or it will not compile.
     */
    public static int global_dimen_112dp = 2131166231;
    public static int global_dimen_11_dp = 2131166232;
    public static int global_dimen_124_dp = 2131166233;
    public static int global_dimen_12_dp = 2131166234;
    public static int global_dimen_136dp = 2131166235;
    public static int global_dimen_13_dp = 2131166236;
    public static int global_dimen_140dp = 2131166237;
    public static int global_dimen_14_dp = 2131166238;
    public static int global_dimen_15_dp = 2131166239;
    public static int global_dimen_160dp = 2131166240;
    public static int global_dimen_16_dp = 2131166241;
    public static int global_dimen_17_dp = 2131166242;
    public static int global_dimen_188dp = 2131166243;
    public static int global_dimen_18_dp = 2131166244;
    public static int global_dimen_19_dp = 2131166245;
    /**
     * `global_dimen_1_dp` (2131166246) comes after `global_dimen_19_dp` (2131166245), again
     * following the character order of the names.
     */
    public static int global_dimen_1_dp = 2131166246;
    public static int global_dimen_20_dp = 2131166247;
    public static int global_dimen_210dp = 2131166248;
    public static int global_dimen_218dp = 2131166249;
    public static int global_dimen_21_dp = 2131166250;
    public static int global_dimen_227dp = 2131166251;
    public static int global_dimen_22_dp = 2131166252;
    public static int global_dimen_23_dp = 2131166253;
    public static int global_dimen_24_dp = 2131166254;
    public static int global_dimen_25_dp = 2131166255;
    public static int global_dimen_26_dp = 2131166256;
    public static int global_dimen_27_dp = 2131166257;
    public static int global_dimen_28_dp = 2131166258;
    public static int global_dimen_29_dp = 2131166259;
    /**
     * `global_dimen_2_dp` is 2131166260. It sits between `global_dimen_29_dp` (2131166259) and
     * `global_dimen_30_dp` (2131166261), so neighbouring values do not track the number in the
     * name.
     */
    public static int global_dimen_2_dp = 2131166260;
    public static int global_dimen_30_dp = 2131166261;
    public static int global_dimen_32_dp = 2131166262;
    public static int global_dimen_33_dp = 2131166263;
    public static int global_dimen_34_dp = 2131166264;
    public static int global_dimen_35_dp = 2131166265;
    public static int global_dimen_36_dp = 2131166266;
    public static int global_dimen_38_dp = 2131166267;
    public static int global_dimen_3_dp = 2131166268;
    public static int global_dimen_400_dp = 2131166269;
    public static int global_dimen_40_dp = 2131166270;
    public static int global_dimen_44_dp = 2131166271;
    public static int global_dimen_45_dp = 2131166272;
    public static int global_dimen_47_dp = 2131166273;
    public static int global_dimen_48_dp = 2131166274;
    public static int global_dimen_4_dp = 2131166275;
    public static int global_dimen_50_dp = 2131166276;
    public static int global_dimen_52_dp = 2131166277;
    public static int global_dimen_54_dp = 2131166278;
    public static int global_dimen_56_dp = 2131166279;
    public static int global_dimen_58_dp = 2131166280;
    public static int global_dimen_5_dp = 2131166281;
    public static int global_dimen_60_dp = 2131166282;
    public static int global_dimen_62_dp = 2131166283;
    public static int global_dimen_64_dp = 2131166284;
    public static int global_dimen_65_dp = 2131166285;
    public static int global_dimen_66_dp = 2131166286;
    public static int global_dimen_68_dp = 2131166287;
    public static int global_dimen_6_dp = 2131166288;
    public static int global_dimen_74_dp = 2131166289;
    public static int global_dimen_76_dp = 2131166290;
    public static int global_dimen_7_dp = 2131166291;
    public static int global_dimen_80_dp = 2131166292;
    public static int global_dimen_84_dp = 2131166293;
    public static int global_dimen_8_dp = 2131166294;
    public static int global_dimen_94dp = 2131166295;
    public static int global_dimen_9_dp = 2131166296;
    /**
     * This field ends the `global_dimen_` run at 2131166297, and `global_text_100sp` continues
     * directly at 2131166298.
     */
    public static int global_dimen_negative_6_dp = 2131166297;
    /**
     * The `global_text_` fields take the 16 consecutive values 2131166298 to 2131166313. As above,
     * `global_text_100sp` precedes `global_text_10sp` by name order.
     */
    public static int global_text_100sp = 2131166298;
    public static int global_text_10sp = 2131166299;
    public static int global_text_11sp = 2131166300;
    public static int global_text_12sp = 2131166301;
    public static int global_text_13sp = 2131166302;
    public static int global_text_14sp = 2131166303;
    public static int global_text_15sp = 2131166304;
    public static int global_text_16sp = 2131166305;
    public static int global_text_18sp = 2131166306;
    public static int global_text_1sp = 2131166307;
    public static int global_text_20sp = 2131166308;
    public static int global_text_22sp = 2131166309;
    public static int global_text_24sp = 2131166310;
    public static int global_text_32sp = 2131166311;
    public static int global_text_8sp = 2131166312;
    public static int global_text_9sp = 2131166313;
    public static int growth_card_item_left_padding = 2131166314;
    public static int growth_card_left_padding = 2131166315;
    public static int growth_card_right_padding = 2131166316;
    public static int include_labour_switch_height = 2131166328;
    public static int live_trip_locations_max_corner_radius = 2131166337;
    public static int live_trip_locations_min_corner_radius = 2131166338;
    public static int live_trip_locations_top_margin = 2131166339;
    public static int live_trip_map_bounds_padding = 2131166340;
    public static int loader_service_service_info_height = 2131166341;
    public static int loader_service_service_info_width = 2131166342;
    public static int location_details_map_pin_ripple_negative_margin = 2131166344;
    /**
     * The value jumps from 2131166344 on the previous field to 2131166726 here, a gap of 382.
     */
    public static int map_bottom_padding = 2131166726;
    public static int map_bounds_padding = 2131166727;
    public static int map_marker_lyt_height = 2131166728;
    public static int map_pin_ripple_negative_margin = 2131166729;
    public static int map_ripple_height = 2131166730;
    /**
     * Another gap follows: the previous field holds 2131166730 and this one 2131167215. Values in
     * between belong to no field of this class.
     */
    public static int porter_services_end_margin = 2131167215;
    public static int promo_item_card_elevation = 2131167216;
    public static int promo_item_card_radius = 2131167217;
    public static int rental_pickup_box_height = 2131167219;
    public static int review_book_btn_section_height = 2131167220;
    public static int review_bottom_restriction_error_height = 2131167221;
    public static int review_map_bottom_padding = 2131167222;
    public static int review_map_bounds_padding = 2131167223;
    public static int review_map_height = 2131167224;
    public static int review_sender_goods_divider_height = 2131167225;
    public static int review_vehicles_margin_top = 2131167226;
    public static int save_amount_vertical_position_from_bottom = 2131167233;
    /**
     * This field jumps to 2131167408 from 2131167233 on the field before it.
     */
    public static int selector_blue_gradient_corner_radius = 2131167408;
    /**
     * `shape_round_blue_border_radius_22dp` and `shape_round_gray_radius_22dp` share the `_22dp`
     * ending but hold different values, 2131167410 and 2131167411. Neither equals any
     * `global_dimen_` field.
     */
    public static int shape_round_blue_border_radius_22dp = 2131167410;
    public static int shape_round_gray_radius_22dp = 2131167411;
    public static int small_button_height = 2131167420;
    public static int subscription_title_height = 2131167421;
    public static int toolbar_height_mid = 2131167426;
    public static int track_live_bottom_sheet_animating_image_top_bottom_padding = 2131167435;
    public static int vehicle_carousel_item_width = 2131167436;
    public static int vehicle_carousel_margin_start = 2131167437;
    public static int vehicle_icon_height = 2131167438;
    /**
     * This is the largest value in the class, 2131167439, and the four `vehicle_` fields before it
     * are consecutive.
     */
    public static int vehicle_icon_width = 2131167439;
}
