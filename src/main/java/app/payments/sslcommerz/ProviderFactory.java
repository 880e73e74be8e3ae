/*
 * Builds SslCommerzPaymentResultListener instances for the inject framework from an
 * AnalyticsRecorder provider and a CoroutineContext provider. Because it is itself a provider of
 * that listener, it can supply the listener provider that DependencyFactory takes.
 */
package app.payments.sslcommerz;

import inject.Factory;
import inject.Provider;

import analytics6.AnalyticsRecorder;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements Factory<SslCommerzPaymentResultListener> {
    /**
     * Despite its name, this field supplies the AnalyticsRecorder, which is passed as the
     * listener's first argument.
     */
    public final Provider<AnalyticsRecorder> configProvider;
    public final Provider<CoroutineContext> contextProvider;

    public ProviderFactory(Provider<AnalyticsRecorder> configProvider,
                           Provider<CoroutineContext> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ProviderFactory create(Provider<AnalyticsRecorder> analyticsRecorder,
                                         Provider<CoroutineContext> coroutineContext) {
        return new ProviderFactory(analyticsRecorder, coroutineContext);
    }

    public static SslCommerzPaymentResultListener newInstance(AnalyticsRecorder analyticsRecorder,
                                                              CoroutineContext coroutineContext) {
        return new SslCommerzPaymentResultListener(analyticsRecorder, coroutineContext);
    }

    @Override // inject.Provider
    public SslCommerzPaymentResultListener get() {
        return newInstance(configProvider.get(), contextProvider.get());
    }
}
