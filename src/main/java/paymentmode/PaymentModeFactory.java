/*
 * Builds a PaymentModeAnalytics around an AnalyticsTracker taken from its provider on each get, so
 * every call yields a new analytics object.
 */
package paymentmode;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Provider;

@SuppressWarnings("NullableProblems")

public final class PaymentModeFactory implements Factory<PaymentModeAnalytics> {
    public final Provider<AnalyticsTracker> dependencyProvider;
    public PaymentModeFactory(Provider<AnalyticsTracker> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
    
    @Override
    public PaymentModeAnalytics get() {
        return newInstance(dependencyProvider.get());
    }
    
    public static PaymentModeFactory create(Provider<AnalyticsTracker> dependencyProvider) {
        return new PaymentModeFactory(dependencyProvider);
    }
    
    /**
     * Static path that skips the provider and wraps a tracker the caller already holds.
     */
    public static PaymentModeAnalytics newInstance(AnalyticsTracker tracker) {
        return new PaymentModeAnalytics(tracker);
    }
}
