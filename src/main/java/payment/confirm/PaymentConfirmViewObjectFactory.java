/*
 * Factory that yields the payment-confirm BaseViewProvider by reading the view and analytics
 * tracker providers and passing both values to
 * PaymentConfirmBuilder.PaymentConfirmBindings.viewProvider, with the result checked by
 * checkNotNullFromProvides.
 */
package payment.confirm;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView;

public final class PaymentConfirmViewObjectFactory implements Factory<BaseViewProvider> {
    public final Provider<PaymentConfirmView> viewProvider;

    public final Provider<AnalyticsTracker> analyticsProvider;

    public PaymentConfirmViewObjectFactory(Provider<PaymentConfirmView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are read on every call; in the component, the analytics provider asks the
        // parent dependency each time.
        return viewProvider(viewProvider.get(), analyticsProvider.get());
    }

    public static PaymentConfirmViewObjectFactory create(Provider<PaymentConfirmView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new PaymentConfirmViewObjectFactory(viewProvider, analyticsProvider);
    }

    /**
     * Static form for callers that already hold the view and the tracker.
     */
    public static BaseViewProvider viewProvider(PaymentConfirmView view, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(PaymentConfirmBuilder.PaymentConfirmBindings.viewProvider(view, analytics));
    }
}
