/*
 * Builds SslCommerzLauncher instances for the inject framework from four providers: the payment
 * result listener, an analytics recorder, the hosting FragmentActivity and the app config. create
 * only wraps the providers. newInstance constructs a launcher directly from ready values. get
 * joins the two by resolving every provider and passing the results to newInstance.
 */
package app.payments.sslcommerz;

import inject.Factory;
import inject.Provider;

import analytics6.AnalyticsRecorder;

import androidx.fragment.app.FragmentActivity;

import app.config2.AppConfig2;

public final class DependencyFactory implements Factory<SslCommerzLauncher> {
    public final Provider<AnalyticsRecorder> analyticsProvider;
    public final Provider<AppConfig2> configProvider;
    public final Provider<SslCommerzPaymentResultListener> repositoryProvider;
    public final Provider<FragmentActivity> activityProvider;

    /**
     * Arguments come in the order listener, analytics, activity, config here, in create and in
     * newInstance alike, which differs from the order the fields are declared in.
     */
    public DependencyFactory(Provider<SslCommerzPaymentResultListener> repositoryProvider,
                             Provider<AnalyticsRecorder> analyticsProvider,
                             Provider<FragmentActivity> activityProvider,
                             Provider<AppConfig2> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
    }

    public static DependencyFactory create(Provider<SslCommerzPaymentResultListener> repositoryProvider,
                                           Provider<AnalyticsRecorder> analyticsProvider,
                                           Provider<FragmentActivity> activityProvider,
                                           Provider<AppConfig2> configProvider) {
        return new DependencyFactory(repositoryProvider, analyticsProvider, activityProvider, configProvider);
    }

    public static SslCommerzLauncher newInstance(SslCommerzPaymentResultListener repository,
                                                 AnalyticsRecorder analytics,
                                                 FragmentActivity activity,
                                                 AppConfig2 config) {
        return new SslCommerzLauncher(repository, analytics, activity, config);
    }

    @Override // inject.Provider
    public SslCommerzLauncher get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get(), activityProvider.get(), configProvider.get());
    }
}
