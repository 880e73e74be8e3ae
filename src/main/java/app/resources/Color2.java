/*
 * Holds named integer identifiers, one per field, for other code to read by name as
 * `Color2.<name>`. No method reads or changes them here. Every field is `public static int` but
 * not `final`, so none is a compile-time constant. Callers read the current value on each access,
 * any class can reassign a field, and a field cannot appear as a `case` label in a `switch`.
 * Within the file the values rise down the list. They are unique but not contiguous, so code must
 * look an identifier up by name and never compute one from a neighbour.
 */
package app.resources;

/**
 * The class is `final`, so it cannot be subclassed. Members are reached only through static
 * access, and no instance state exists.
 */
public final class Color2 {

    /**
     * The list opens with this capitalised name at 2131099648, and `ColorPrimaryDark` follows at
     * 2131099649. Names that begin with an uppercase letter sort ahead of the lowercase ones here,
     * and the values follow that order.
     */
    public static int ColorPrimary = 2131099648;
    public static int ColorPrimaryDark = 2131099649;
    /**
     * The value jumps from 2131099649 to 2131099677, a gap of 28. Code must not assume that
     * consecutive fields differ by one.
     */
    public static int add_btn_text_color = 2131099677;
    public static int black = 2131099714;
    public static int black_000000 = 2131099716;
    public static int black_000c2e = 2131099717;
    public static int black_0A0704 = 2131099718;
    public static int black_0A0A14 = 2131099719;
    public static int black_111111 = 2131099720;
    public static int black_1A0440 = 2131099721;
    public static int black_1B2531 = 2131099722;
    public static int black_1C1B1F = 2131099723;
    public static int black_1C1C1C = 2131099724;
    public static int black_20p = 2131099725;
    public static int black_28000000 = 2131099726;
    public static int black_283548 = 2131099727;
    public static int black_28p = 2131099728;
    public static int black_2D2F34 = 2131099729;
    public static int black_30p = 2131099730;
    public static int black_333333 = 2131099732;
    public static int black_3D333333 = 2131099733;
    public static int black_40p = 2131099734;
    public static int black_50p = 2131099735;
    public static int black_5p = 2131099736;
    public static int black_60p = 2131099737;
    public static int black_61000000 = 2131099738;
    public static int black_6C737F = 2131099739;
    public static int black_70p = 2131099740;
    public static int black_80p = 2131099741;
    /**
     * `black_8a000000` (2131099742) and `gray_8a000000` (2131099971) share a suffix but are
     * separate fields with separate values. The prefix alone decides which one a caller gets.
     */
    public static int black_8a000000 = 2131099742;
    public static int black_90p = 2131099743;
    /**
     * `black_9499A3` holds 2131099744 and `gray_9499A3` holds 2131099974. Swapping one name for
     * the other still compiles, but it yields a different identifier.
     */
    public static int black_9499A3 = 2131099744;
    /**
     * `black_DE000000` (2131099745) and `black_de000000` (2131099749) differ only in letter case.
     * Java identifiers are case-sensitive, so these are two distinct fields, and picking the wrong
     * one raises no compile error.
     */
    public static int black_DE000000 = 2131099745;
    /**
     * Uppercase suffixes sort before lowercase ones in this list. For example, `black_FF1F2024` is
     * 2131099746 and the next field, `black_b2000000`, is 2131099747.
     */
    public static int black_FF1F2024 = 2131099746;
    public static int black_b2000000 = 2131099747;
    public static int black_cc0c1018 = 2131099748;
    public static int black_de000000 = 2131099749;
    /**
     * `black_de000000` is 2131099749 and this field is 2131099751, so 2131099750 belongs to no
     * field in this class. Adding one to a neighbour's value does not land on a listed entry.
     */
    public static int black_e6333333 = 2131099751;
    public static int black_light = 2131099752;
    public static int blue = 2131099755;
    public static int blue_000D82 = 2131099756;
    public static int blue_000a243c = 2131099757;
    public static int blue_001366 = 2131099758;
    public static int blue_0369A1 = 2131099759;
    public static int blue_0445DA = 2131099760;
    public static int blue_063499 = 2131099761;
    public static int blue_0A57FF = 2131099762;
    /**
     * `blue_0A57FFD6` (2131099763), `blue_D60A57FF` (2131099779) and `blue_FF0A57FF` (2131099788)
     * have similar-looking names but distinct values. Each must be referenced by its exact
     * spelling.
     */
    public static int blue_0A57FFD6 = 2131099763;
    public static int blue_0d2b47 = 2131099764;
    public static int blue_0f2962ff = 2131099765;
    public static int blue_10p = 2131099766;
    public static int blue_194595 = 2131099767;
    public static int blue_1E21B3 = 2131099768;
    public static int blue_1F0040E0 = 2131099769;
    public static int blue_29154978 = 2131099770;
    public static int blue_2962ff = 2131099771;
    public static int blue_2f8bff = 2131099772;
    public static int blue_4B43FF = 2131099773;
    public static int blue_57b1ff = 2131099774;
    public static int blue_5887ff = 2131099775;
    public static int blue_6AA6D8 = 2131099776;
    public static int blue_D2DFF4 = 2131099777;
    public static int blue_D4E7FF = 2131099778;
    public static int blue_D60A57FF = 2131099779;
    public static int blue_E0EAFF = 2131099780;
    public static int blue_E0F2FE = 2131099781;
    public static int blue_E8F3FE = 2131099782;
    public static int blue_EEF2FF = 2131099783;
    public static int blue_EEF3FC = 2131099784;
    public static int blue_F3F9FF = 2131099785;
    public static int blue_F6F7FF = 2131099786;
    public static int blue_FBFBFC = 2131099787;
    public static int blue_FF0A57FF = 2131099788;
    /**
     * This name carries an extra segment before a suffix that `blue_2962ff` also uses, yet it
     * resolves to its own value, 2131099789, rather than sharing 2131099771.
     */
    public static int blue_a5_2962ff = 2131099789;
    public static int blue_button_text_color = 2131099790;
    public static int blue_ebf4ff = 2131099791;
    public static int border = 2131099792;
    public static int brown_80541F = 2131099799;
    public static int cancel_btn_text_color = 2131099823;
    public static int color_EAF2FF = 2131099834;
    public static int continue_button_text_color = 2131099863;
    public static int cream_F8E3DB = 2131099864;
    public static int dark_gray = 2131099866;
    public static int default_circle_indicator_fill_color = 2131099868;
    public static int default_circle_indicator_page_color = 2131099869;
    public static int default_circle_indicator_stroke_color = 2131099870;
    public static int delivery_time_book_btn_text_color = 2131099871;
    public static int divider = 2131099915;
    public static int driver_assignment_radio_button_color = 2131099918;
    public static int gold_9b7943 = 2131099940;
    public static int gold_9d9058 = 2131099941;
    public static int gold_C7683C = 2131099942;
    public static int gold_D4AD6E = 2131099943;
    public static int gold_E78636 = 2131099944;
    public static int gold_F1DB7A = 2131099945;
    public static int gold_FAB969 = 2131099946;
    public static int gold_FDBA40 = 2131099947;
    public static int gold_FFCD72 = 2131099948;
    public static int gold_FFE98F = 2131099949;
    public static int gold_FFE9C3 = 2131099950;
    public static int gold_d5bb68 = 2131099951;
    public static int gold_d6ad6c = 2131099952;
    public static int gold_f3df8d = 2131099953;
    /**
     * The gray block runs without gaps from 2131099955 here to 2131100013 at `gray_very_light`.
     * That is 59 fields taking 59 consecutive values.
     */
    public static int gray_11111 = 2131099955;
    public static int gray_1F4E525B = 2131099956;
    public static int gray_1f2024 = 2131099957;
    public static int gray_28292c = 2131099958;
    public static int gray_343539_40p = 2131099959;
    public static int gray_35363b = 2131099960;
    public static int gray_374962 = 2131099961;
    public static int gray_3b3d43 = 2131099962;
    public static int gray_4E525B1F = 2131099963;
    public static int gray_606060 = 2131099964;
    public static int gray_62728D = 2131099965;
    public static int gray_636873 = 2131099966;
    public static int gray_707582 = 2131099967;
    public static int gray_727272 = 2131099968;
    public static int gray_828282 = 2131099969;
    public static int gray_8F97A3 = 2131099970;
    public static int gray_8a000000 = 2131099971;
    public static int gray_8a111111 = 2131099972;
    public static int gray_919191 = 2131099973;
    public static int gray_9499A3 = 2131099974;
    public static int gray_969696 = 2131099975;
    public static int gray_999999 = 2131099976;
    public static int gray_999FAF = 2131099977;
    public static int gray_9DA4AE = 2131099978;
    public static int gray_A6B5C9 = 2131099979;
    public static int gray_B0B0B0 = 2131099980;
    public static int gray_BDBDBD = 2131099981;
    public static int gray_CCCED0 = 2131099982;
    public static int gray_CDCDCD = 2131099983;
    public static int gray_CED1D5 = 2131099984;
    public static int gray_D9D9D9 = 2131099985;
    public static int gray_DBDBDB = 2131099986;
    public static int gray_DDDDDD = 2131099987;
    public static int gray_E1E8EF = 2131099988;
    public static int gray_E3E5E8 = 2131099989;
    public static int gray_E7E8E9 = 2131099990;
    public static int gray_E9E9EC = 2131099991;
    public static int gray_ECEDEE = 2131099992;
    public static int gray_F1F2F2 = 2131099993;
    public static int gray_F1F5F9 = 2131099994;
    public static int gray_F3F3F3 = 2131099995;
    /**
     * `gray_F3F4F6` (2131099996) and `grey_F3F4F6` (2131100036) differ by one letter in the
     * prefix. They are separate fields, so a spelling slip compiles but reads a different value.
     */
    public static int gray_F3F4F6 = 2131099996;
    public static int gray_F4F5F6 = 2131099997;
    public static int gray_F9F9F9 = 2131099998;
    public static int gray_c4c4c4 = 2131099999;
    public static int gray_c4c4c4_30p = 2131100000;
    public static int gray_d8d8d8 = 2131100001;
    public static int gray_dark = 2131100002;
    public static int gray_e1e1e1 = 2131100003;
    public static int gray_e5e5e5 = 2131100004;
    public static int gray_e9e9e9 = 2131100005;
    public static int gray_f2f2f2 = 2131100006;
    public static int gray_f6f6f6 = 2131100007;
    /**
     * `gray_light` (2131100008), `light_gray` (2131100056) and `light_grey` (2131100057) are three
     * unrelated fields. Word order and spelling both matter when referencing them.
     */
    public static int gray_light = 2131100008;
    public static int gray_light_selector = 2131100009;
    /**
     * `gray_mid` (2131100010) and `mid_gray` (2131100645) are likewise distinct. Callers holding
     * one value cannot derive the other.
     */
    public static int gray_mid = 2131100010;
    public static int gray_mid_light = 2131100011;
    public static int gray_very_dark = 2131100012;
    public static int gray_very_light = 2131100013;
    /**
     * The green entries take consecutive values from 2131100015 to 2131100025, eleven fields in
     * all. The grey block after them is also consecutive, from 2131100027 to 2131100039.
     */
    public static int green = 2131100015;
    public static int green_0D8154 = 2131100016;
    public static int green_0E8155 = 2131100017;
    public static int green_157A4E = 2131100018;
    public static int green_1a8f13 = 2131100019;
    public static int green_27AE60 = 2131100020;
    public static int green_43A586 = 2131100021;
    public static int green_D4F7E2 = 2131100022;
    public static int green_DCF9E8 = 2131100023;
    public static int green_E3FCF4 = 2131100024;
    public static int green_EAF7F0 = 2131100025;
    public static int grey_0_3 = 2131100027;
    public static int grey_0_7 = 2131100028;
    public static int grey_2 = 2131100029;
    public static int grey_4 = 2131100030;
    public static int grey_4d5761 = 2131100031;
    public static int grey_949494 = 2131100032;
    public static int grey_DEDEDE = 2131100033;
    public static int grey_E5E7EB = 2131100034;
    public static int grey_EEEEEF = 2131100035;
    public static int grey_F3F4F6 = 2131100036;
    public static int grey_F5F5F5 = 2131100037;
    public static int grey_F7F7F8 = 2131100038;
    public static int grey_FCFCFD = 2131100039;
    public static int light_blue_DCE7FF = 2131100047;
    public static int light_blue_E0EEFF = 2131100048;
    public static int light_blue_E1F0FF = 2131100049;
    public static int light_blue_EBF5FF = 2131100050;
    public static int light_blue_F5FAFE = 2131100051;
    public static int light_blue_FFF8F7FF = 2131100052;
    public static int light_blue_e3ebff = 2131100053;
    public static int light_blue_f8fbfe = 2131100054;
    public static int light_blue_fcfaff = 2131100055;
    public static int light_gray = 2131100056;
    public static int light_grey = 2131100057;
    public static int light_grey_707582 = 2131100058;
    public static int light_grey_8595AD = 2131100059;
    public static int light_grey_F5F7FA = 2131100060;
    public static int loader_services_radio_button_color = 2131100061;
    public static int location_details_form_input_box_stroke_color = 2131100062;
    public static int location_details_location_type_bg_outline_color = 2131100063;
    public static int location_details_save_address_tag_icon_color = 2131100064;
    public static int location_details_save_address_tag_text_color = 2131100065;
    /**
     * The value jumps from 2131100065 on the previous field to 2131100480 here, a gap of 415. No
     * value in that range belongs to any field of this class.
     */
    public static int map_overlay = 2131100480;
    public static int mid_gray = 2131100645;
    public static int mid_light_gray = 2131100646;
    public static int orange_9D3F0F = 2131100722;
    public static int orange_B45309 = 2131100723;
    /**
     * `orange_FFEECC` (2131100724) and `yellow_ffeecc` (2131101289) share a suffix apart from
     * letter case. They remain two separate fields with unrelated values.
     */
    public static int orange_FFEECC = 2131100724;
    public static int orange_ffd799 = 2131100725;
    public static int payment_method_radio_button_color = 2131100735;
    public static int pink_primary = 2131100744;
    public static int purple_382063 = 2131100779;
    public static int purple_491a6f = 2131100780;
    public static int purple_4a1b6f = 2131100781;
    public static int purple_73289B = 2131100782;
    /**
     * This entry jumps from 2131100782 on the last purple field to 2131101126. From here on the
     * red fields take consecutive values up to `red_ff3366` at 2131101141.
     */
    public static int red = 2131101126;
    public static int red_C20A0D = 2131101127;
    public static int red_DB0A0E = 2131101128;
    public static int red_DB230A = 2131101129;
    public static int red_DF7547 = 2131101130;
    public static int red_E03748 = 2131101131;
    public static int red_E10000 = 2131101132;
    public static int red_EA5D06 = 2131101133;
    /**
     * `red_EB5757` (2131101134) and `red_eb5757` (2131101140) differ only in case and are separate
     * fields.
     */
    public static int red_EB5757 = 2131101134;
    public static int red_F05E0A = 2131101135;
    public static int red_FDEFEF = 2131101136;
    public static int red_FFE5E5 = 2131101137;
    public static int red_FFF1F2 = 2131101138;
    public static int red_FFF4F0 = 2131101139;
    public static int red_eb5757 = 2131101140;
    public static int red_ff3366 = 2131101141;
    public static int resend_otp_text_color = 2131101142;
    public static int signup_radio_button_color = 2131101198;
    public static int softcopy_warning = 2131101204;
    public static int transparent = 2131101220;
    public static int transparent_gray = 2131101221;
    /**
     * The ten `v2_` fields occupy the consecutive values 2131101223 through 2131101232, in the
     * order listed.
     */
    public static int v2_background = 2131101223;
    public static int v2_black_primary = 2131101224;
    public static int v2_black_secondary = 2131101225;
    public static int v2_blue_primary = 2131101226;
    public static int v2_green_primary = 2131101227;
    public static int v2_grey_primary = 2131101228;
    public static int v2_grey_secondary = 2131101229;
    public static int v2_red_primary = 2131101230;
    public static int v2_white_primary = 2131101231;
    public static int v2_yellow_primary = 2131101232;
    public static int very_light_grey = 2131101235;
    public static int very_light_yellow = 2131101236;
    public static int violet_841aee = 2131101240;
    /**
     * `white` (2131101255) and `white_FFFFFF` (2131101269) are different fields with different
     * values. One cannot stand in for the other.
     */
    public static int white = 2131101255;
    public static int white_00FFFFFF = 2131101256;
    public static int white_50p = 2131101257;
    public static int white_70p = 2131101258;
    public static int white_75p = 2131101259;
    public static int white_80p = 2131101260;
    public static int white_90p = 2131101261;
    public static int white_D4D4D4 = 2131101262;
    public static int white_E0EFFF = 2131101263;
    public static int white_F2F2F2 = 2131101264;
    public static int white_F9F9F9 = 2131101265;
    public static int white_FCFCFC = 2131101266;
    public static int white_FCFDFD = 2131101267;
    public static int white_FFFCF3 = 2131101268;
    /**
     * Because none of these fields is `final`, an assignment such as `Color2.white_FFFFFF = ...`
     * anywhere in the program changes what every later read returns. A read does not capture a
     * fixed copy of the value.
     */
    public static int white_FFFFFF = 2131101269;
    public static int white_button_text_color = 2131101270;
    public static int white_ebeffa = 2131101272;
    public static int white_f7f7f7 = 2131101273;
    public static int white_fafafa = 2131101274;
    public static int white_primary_70p = 2131101276;
    public static int yellow = 2131101277;
    public static int yellow_F4B842 = 2131101278;
    public static int yellow_F4B842_20p = 2131101279;
    public static int yellow_F4B842_50p = 2131101280;
    public static int yellow_FEDF00 = 2131101281;
    public static int yellow_FEDF00_20p = 2131101282;
    public static int yellow_FEF3C7 = 2131101283;
    public static int yellow_FFF7C7 = 2131101284;
    public static int yellow_FFF9E6 = 2131101285;
    public static int yellow_b3fedf00 = 2131101286;
    public static int yellow_f2c94c = 2131101287;
    public static int yellow_ffb300 = 2131101288;
    public static int yellow_ffeecc = 2131101289;
    /**
     * This is the largest value in the class, 2131101290, and every other field here holds a
     * smaller one.
     */
    public static int yellow_fff1d4 = 2131101290;
}
