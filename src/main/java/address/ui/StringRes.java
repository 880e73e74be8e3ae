/*
 * Holds integer string resource identifiers as static fields, one field per text. The fields are
 * static but not final, so they are not compile-time constants: every reader fetches the field's
 * current value at run time. An assignment to one of them would change what all later readers see.
 * The values are opaque identifiers for resource lookups, not indexes or counts, so arithmetic on
 * them has no meaning.
 */
package address.ui;

public final class StringRes {
    public static int cko_address_address_line1 = 2131951746;
    public static int cko_address_address_line2 = 2131951747;
    public static int cko_address_billing_add = 2131951748;
    public static int cko_address_city = 2131951749;
    public static int cko_address_country = 2131951750;
    public static int cko_address_country_select = 2131951751;
    public static int cko_address_edit_address = 2131951752;
    public static int cko_address_select_state = 2131951753;
    public static int cko_address_state = 2131951754;
    public static int cko_address_zip = 2131951755;
    public static int cko_form_add_address = 2131951771;
    public static int cko_form_address = 2131951772;
    public static int cko_form_billing_address = 2131951773;
    public static int cko_form_email = 2131951774;
    public static int cko_form_email_format_invalid = 2131951775;
    public static int cko_form_exceed_character_limit = 2131951776;
    public static int cko_form_first_name = 2131951777;
    public static int cko_form_insufficient_characters = 2131951778;
    public static int cko_form_last_name = 2131951779;
    public static int cko_form_no_matches_found = 2131951780;
    public static int cko_form_optional = 2131951781;
    public static int cko_form_phone_number = 2131951782;
    public static int cko_form_required = 2131951783;
    public static int cko_form_search = 2131951784;
    public static int cko_form_try_searching_with_another_term = 2131951785;
    public static int cko_pay_button_confirm = 2131951788;
}
