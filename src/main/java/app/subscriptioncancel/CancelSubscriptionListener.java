/*
 * Callbacks for the two answers to a subscription-cancel confirmation.
 */
package app.subscriptioncancel;

public interface CancelSubscriptionListener {

    void didTapYes();

    void didTapNo();
}
