/*
 * Injection factory for DortarixPaymentCallbackAdapter that takes a coroutine context and an
 * analytics recorder from their providers.
 */
package app.payments.dortarix;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

import analytics6.AnalyticsRecorder;

public final class DortarixPresenterFactory implements Factory<DortarixPaymentCallbackAdapter> {
    public final Provider<AnalyticsRecorder> analyticsProvider;
    public final Provider<CoroutineContext> contextProvider;

    public DortarixPresenterFactory(Provider<CoroutineContext> provider, Provider<AnalyticsRecorder> provider2) {
        this.contextProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static DortarixPresenterFactory create(Provider<CoroutineContext> provider, Provider<AnalyticsRecorder> provider2) {
        return new DortarixPresenterFactory(provider, provider2);
    }

    /**
     * Every call reads both providers again and returns a new adapter, so callers that need one
     * shared adapter must keep it themselves.
     */
    @Override
    public DortarixPaymentCallbackAdapter get() {
        return newInstance(this.contextProvider.get(), this.analyticsProvider.get());
    }

    public static DortarixPaymentCallbackAdapter newInstance(CoroutineContext coroutineContext, AnalyticsRecorder analyticsRecorder) {
        return new DortarixPaymentCallbackAdapter(coroutineContext, analyticsRecorder);
    }
}
