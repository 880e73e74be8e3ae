/*
 * Injection factory for TapPaymentLauncherImpl that holds five providers and resolves them only
 * when get() is called, not at construction. Each get() therefore receives whatever the providers
 * supply at that moment and builds a new launcher. create() and the constructor take the providers
 * in the same order in which newInstance passes their values to the launcher.
 */
package payments.tap;

import androidx.fragment.app.FragmentActivity;

import analytics6.AnalyticsRecorder;
import inject.Factory;
import inject.Provider;
import payment5.TapThemeConfigurer;

public final class SdkAttacherFactory implements Factory<TapPaymentLauncherImpl> {
    /**
     * Field names do not match the provided types: resourceProvider supplies the theme configurer
     * and splashProvider supplies the TapSessionDelegate.
     */
    public final Provider<TapThemeConfigurer> resourceProvider;
    public final Provider<TapSessionFactory> configProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<TapSessionDelegate> splashProvider;
    public final Provider<AnalyticsRecorder> analyticsProvider;

    @Override
    public TapPaymentLauncherImpl get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from theme configurer to analytics.
        return newInstance(this.resourceProvider.get(), this.configProvider.get(), this.activityProvider.get(), this.splashProvider.get(), this.analyticsProvider.get());
    }

    public SdkAttacherFactory(Provider<TapThemeConfigurer> resourceProvider, Provider<TapSessionFactory> configProvider, Provider<FragmentActivity> activityProvider, Provider<TapSessionDelegate> splashProvider, Provider<AnalyticsRecorder> analyticsProvider) {
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.activityProvider = activityProvider;
        this.splashProvider = splashProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SdkAttacherFactory create(Provider<TapThemeConfigurer> resourceProvider, Provider<TapSessionFactory> configProvider, Provider<FragmentActivity> activityProvider, Provider<TapSessionDelegate> splashProvider, Provider<AnalyticsRecorder> analyticsProvider) {
        return new SdkAttacherFactory(resourceProvider, configProvider, activityProvider, splashProvider, analyticsProvider);
    }

    public static TapPaymentLauncherImpl newInstance(TapThemeConfigurer tapThemeConfigurer, TapSessionFactory tapSessionFactory, FragmentActivity fragmentActivity, TapSessionDelegate tapSessionDelegate, AnalyticsRecorder analyticsRecorder) {
        return new TapPaymentLauncherImpl(tapThemeConfigurer, tapSessionFactory, fragmentActivity, tapSessionDelegate, analyticsRecorder);
    }
}
