/*
 * Integer resource ids for the card and Google Pay labels and for five payment-declined messages,
 * all assigned once in the static initializer. Callers read these mutable static fields to look up
 * localized text.
 */
package app.checkout4;

public final class CheckoutStrings {

    public static int cko_card;
    public static int cko_google_pay;
    public static int cko_payment_declined_invalid_customer_data;
    public static int cko_payment_declined_invalid_payment_session_data;
    public static int cko_payment_declined_merchant_misconfiguration;
    public static int cko_payment_declined_not_enough_funds;
    public static int cko_payment_declined_try_again;


    static {
        // The five declined-message ids are consecutive, in the order the fields are declared, so
        // each reason maps to its own distinct id.
        cko_payment_declined_invalid_customer_data = 2131951791;
        cko_payment_declined_invalid_payment_session_data = 2131951792;
        cko_payment_declined_merchant_misconfiguration = 2131951793;
        cko_payment_declined_not_enough_funds = 2131951794;
        cko_payment_declined_try_again = 2131951795;
        cko_google_pay = 2131951786;
        cko_card = 2131951756;
    }
}
