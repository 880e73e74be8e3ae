/*
 * Produces the BaseViewProvider for the payment-mode view: get() takes the view and the analytics
 * tracker from their providers and passes both to
 * PaymentModeBuilder.PaymentModeModule.viewProvider, rejecting a null result.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaymentModeViewFactory implements Factory<BaseViewProvider> {
    public final Provider<PaymentModeView> viewProvider;

    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public PaymentModeViewFactory(Provider<PaymentModeView> viewProvider,
            Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        // Each call asks both providers again, so the tracker is read from the parent at that
        // moment; the component keeps the result behind DoubleCheck.provider.
        return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
    }

    public static PaymentModeViewFactory create(Provider<PaymentModeView> viewProvider,
            Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new PaymentModeViewFactory(viewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(PaymentModeView view,
            AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(PaymentModeBuilder.PaymentModeModule.viewProvider(view, analyticsManager));
    }
}
