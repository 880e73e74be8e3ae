/*
 * Injection factory for the screen's BaseViewProvider: get() takes the RateOrderV2View and the
 * AnalyticsTracker from its providers and passes them to the view-provider method of
 * RateOrderV2Module through a static wrapper. The wrapper rejects a null result from the module,
 * and RateOrderV2DaggerComponent caches the outcome with DoubleCheck.
 */
package app.review.ui;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * RateOrderV2 Dagger Factory.
 *
 */
public final class RateOrderV2ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<RateOrderV2View> rateOrderV2ViewProvider;

    /**
     * Read once per get(); in RateOrderV2DaggerComponent it forwards to the parent's
     * analyticsManager().
     */
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public RateOrderV2ViewProviderFactory(Provider<RateOrderV2View> rateOrderV2ViewProvider,
                                          Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.rateOrderV2ViewProvider = rateOrderV2ViewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are read on every call; any caching comes from the caller's wrapper.
        return viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(rateOrderV2ViewProvider.get(), analyticsManagerProvider.get());
    }

    public static RateOrderV2ViewProviderFactory create(
            Provider<RateOrderV2View> rateOrderV2ViewProvider,
            Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new RateOrderV2ViewProviderFactory(rateOrderV2ViewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            RateOrderV2View rateOrderV2View,
            AnalyticsTracker analyticsManager) {
        // A null returned by the module method fails here through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(RateOrderV2Builder.RateOrderV2Module.viewProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
                rateOrderV2View, analyticsManager));
    }
}
