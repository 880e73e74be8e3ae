/*
 * Callbacks for a back press and for finishing, with a flag telling whether back caused it.
 */
package app.cashpayment;

public interface BackPressListener {
    void onBackPress();
    void done(boolean backPressed);

}
