/*
 * View contract with one call that shows the subscription detail.
 */
package app.subscriptioncard;

public interface SubscriptionDetailView {
    void showSubscriptionDetail();
}
