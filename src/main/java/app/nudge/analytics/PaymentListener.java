/*
 * Callbacks for a payment prompt: dismissal, or a pay tap carrying the total cashable balance.
 */
package app.nudge.analytics;

public interface PaymentListener {
    void onDismiss();

    void onPayClick(double totalCashableBalance);
}
