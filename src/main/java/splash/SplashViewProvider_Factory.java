/*
 * Produces the splash screen's BaseViewProvider from a SplashView provider and an analytics
 * tracker provider. get() resolves both and calls the static viewProvider method, which delegates
 * to SplashBuilder.SplashModule.viewProvider and fails through checkNotNullFromProvides if that
 * returns null.
 */
package splash;

import com.zenrevan.android.customerapp.root.splash.SplashView;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SplashViewProvider_Factory implements Factory<BaseViewProvider> {
    public final Provider<SplashView> splashViewProvider;

    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    @java.lang.Override
    public BaseViewProvider get() {
        // Both providers are read on every call, so each get() asks the module for a new
        // BaseViewProvider; the component wraps this factory in DoubleCheck.provider.
        return viewProvider(splashViewProvider.get(), analyticsManagerProvider.get());
    }

    public SplashViewProvider_Factory(final Provider<SplashView> splashViewProvider,
            final Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.splashViewProvider = splashViewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static SplashViewProvider_Factory create(
            final Provider<SplashView> splashViewProvider,
            final Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new SplashViewProvider_Factory(splashViewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(final SplashView splashView,
            final AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(SplashBuilder.SplashModule.viewProvider(splashView, analyticsManager));
    }
}
