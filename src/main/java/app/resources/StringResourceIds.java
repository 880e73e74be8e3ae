/*
 * Associates each named string entry with an int id held in a public static field. The fields are
 * not final, so they are not compile-time constants: they cannot serve as switch case labels or
 * annotation values, and any class may overwrite one for every later reader. Values rise down the
 * file, with the upper-case names first, yet they are not contiguous, so no id should be computed
 * from a neighbour.
 */
package app.resources;

public final class StringResourceIds {
  /**
   * These upper-case entries, like the lower-case key and identifier names further down, store
   * only an int id; the text itself is not held in this class.
   */
  public static int BUILD_UUID = 2131951616;

  public static int FACEBOOK_CLIENT_TOKEN = 2131951617;

  public static int TRUECALLER_APP_KEY = 2131951618;

  /**
   * The jump from 2131951618 to 2131951646 leaves 27 values between the two fields with no name
   * here.
   */
  public static int account_menu = 2131951646;

  public static int add_email = 2131951648;

  public static int add_with_plus_symbol = 2131951649;

  public static int app_name = 2131951661;

  public static int apply = 2131951664;

  public static int book_now = 2131951690;

  public static int book_tag = 2131951691;

  public static int booking_cancelled_text = 2131951692;

  public static int business_account = 2131951714;

  public static int business_error_low_credit = 2131951715;

  public static int business_error_not_allowed_for_vehicle = 2131951716;

  public static int buy_gold = 2131951718;

  public static int call_permission_settings = 2131951726;

  public static int call_permission_title = 2131951727;

  public static int call_support_lower_case = 2131951728;

  /**
   * cancel and cancel_camel_case are two fields with ids 2131951729 and 2131951730; code that
   * picks one gets that id only, with no link to the other casing.
   */
  public static int cancel = 2131951729;

  public static int cancel_camel_case = 2131951730;

  public static int cancel_not_started_order_confirm_message = 2131951731;

  public static int cancel_order_title = 2131951732;

  public static int cancel_trip = 2131951733;

  public static int cash = 2131951737;

  public static int change = 2131951738;

  /**
   * change and change_location are adjacent names but not adjacent ids: 2131951738, then
   * 2131951740, with one value skipped.
   */
  public static int change_location = 2131951740;

  public static int coins_menu = 2131951803;

  public static int com_crashlytics_android_build_id = 2131951804;

  public static int completed_order_detail_mail_invoice = 2131951846;

  public static int confirm_logout = 2131951848;

  public static int contact_details = 2131951849;

  public static int contact_name = 2131951851;

  public static int contact_number = 2131951852;

  public static int contact_permission_title = 2131951853;

  public static int continue_with_trip = 2131951854;

  public static int coupons_title = 2131951856;

  /**
   * The four currency fields differ by neg and with_space in their names, and each has its own
   * consecutive id from 2131951857 to 2131951860, so formatting code must select the field that
   * matches the sign and spacing it needs.
   */
  public static int currency_neg_str = 2131951857;

  public static int currency_neg_str_with_space = 2131951858;

  public static int currency_str = 2131951859;

  public static int currency_str_with_space = 2131951860;

  public static int default_web_client_id = 2131951864;

  public static int disconnect = 2131951871;

  public static int done_button = 2131951874;

  public static int done_upper_case = 2131951875;

  public static int driver_reaching_drop_body = 2131951876;

  public static int driver_reaching_drop_title = 2131951877;

  public static int driver_reaching_pickup_body = 2131951878;

  public static int driver_reaching_pickup_title = 2131951879;

  public static int edit = 2131951884;

  public static int edit_email = 2131951885;

  public static int email_id = 2131951899;

  public static int email_id_required = 2131951900;

  public static int enter_coupon_code = 2131951906;

  public static int enter_mobile_number = 2131951909;

  public static int enter_otp_manually = 2131951910;

  public static int facebook_app_id = 2131951975;

  public static int fare_expired_coupon_invalid = 2131951979;

  public static int firebase_database_url = 2131951982;

  public static int first_name = 2131951983;

  public static int gcm_defaultSenderId = 2131951984;

  public static int go_back = 2131951986;

  public static int goods_fixed_quantity_hint = 2131951991;

  public static int goods_quantity_title = 2131951992;

  public static int goods_type = 2131951993;

  public static int google_api_key = 2131951994;

  public static int google_app_id = 2131951995;

  public static int google_crash_reporting_api_key = 2131951996;

  public static int google_storage_bucket = 2131951997;

  public static int have_referral_code = 2131952000;

  public static int home_menu = 2131952003;

  public static int info = 2131952020;

  public static int last_name = 2131952038;

  public static int location_permission_settings_message = 2131952040;

  public static int location_permission_title = 2131952041;

  public static int login_camel_case = 2131952043;

  public static int logout_camel_case = 2131952044;

  public static int no_active_offers = 2131952242;

  public static int no_internet_connectivity = 2131952245;

  public static int no_network_response = 2131952246;

  /**
   * ok, ok_got_it and okay are three distinct ids in a row, 2131952251 to 2131952253; none aliases
   * another.
   */
  public static int ok = 2131952251;

  public static int ok_got_it = 2131952252;

  public static int okay = 2131952253;

  public static int oms_otp_message = 2131952254;

  public static int one_more_with_plus_symbol = 2131952255;

  public static int orders_menu = 2131952257;

  public static int otp_message = 2131952263;

  public static int payment_add_money = 2131952275;

  public static int payment_menu = 2131952277;

  public static int pickup_contact = 2131952288;

  public static int please_check_back_later = 2131952298;

  public static int please_confirm_your_email_first = 2131952299;

  public static int porter_wallet_not_applicable = 2131952304;

  public static int post_package_rates = 2131952305;

  public static int project_id = 2131952309;

  public static int read_contact_permission_from_settings_message = 2131952314;

  public static int read_contact_permission_message = 2131952315;

  public static int receiver_details = 2131952316;

  public static int referral_code = 2131952320;

  public static int register = 2131952321;

  public static int rental_distance_limit_msg = 2131952326;

  public static int rental_empty_in_location = 2131952327;

  public static int rental_package_extend_msg = 2131952328;

  public static int rental_packages = 2131952329;

  public static int restricted_error_msg = 2131952330;

  public static int retry = 2131952331;

  public static int save_address = 2131952332;

  public static int save_as_nickname = 2131952333;

  /**
   * A large gap precedes this field: save_as_nickname is 2131952333 and this is 2131952584, so 250
   * values lie between with no name here.
   */
  public static int search_contacts_hint = 2131952584;

  public static int select_country = 2131952590;

  public static int send_confirmation = 2131952593;

  public static int send_email = 2131952594;

  public static int share = 2131952596;

  public static int skip = 2131952599;

  public static int tag_book_till_on_availability = 2131952638;

  public static int text_loading = 2131952644;

  public static int the_invoice_will_be_sent_to_that_email_id = 2131952662;

  public static int truecaller_client_id = 2131952666;

  public static int try_again_msg = 2131952667;

  public static int update = 2131952669;

  public static int use_my_mobile_number = 2131952672;

  /**
   * The ids near the end are spaced unevenly (2131952674, 2131952677, 2131952679, 2131952683), so
   * each field must be read by name.
   */
  public static int verify = 2131952674;

  public static int waiting_otp_sms = 2131952677;

  public static int want_to_add_something = 2131952679;

  public static int whatsapp = 2131952683;
}
