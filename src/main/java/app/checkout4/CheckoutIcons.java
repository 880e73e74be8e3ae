/*
 * Resource ids for the card and Google Pay icons, assigned once when the class loads.
 */
package app.checkout4;

public final class CheckoutIcons {

    public static int cko_ic_card;
    public static int cko_ic_google_pay;
    
    static {
        cko_ic_google_pay = 2131232996;
        cko_ic_card = 2131232989;
    }
}
