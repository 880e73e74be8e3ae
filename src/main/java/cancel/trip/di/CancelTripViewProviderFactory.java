/*
 * Produces the cancel-trip BaseViewProvider. It reads the view and the analytics tracker from
 * their providers, passes both to CancelTripBuilder.CancelTripModule.viewProvider, and rejects a
 * null result. get resolves both providers each time, and the component caches the outcome with
 * DoubleCheck.
 */
package cancel.trip.di;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CancelTripViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<CancelTripView> viewProvider;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public CancelTripViewProviderFactory(Provider<CancelTripView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        // Both providers are read on every call, so without outside caching each call asks the
        // module again.
        return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
    }

    public static CancelTripViewProviderFactory create(Provider<CancelTripView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new CancelTripViewProviderFactory(viewProvider, analyticsManagerProvider);
    }

    /**
     * Lets the same construction run with ready values and no providers.
     */
    public static BaseViewProvider viewProvider(CancelTripView viewProvider, AnalyticsTracker analyticsManagerProvider) {
        return Preconditions.checkNotNullFromProvides(CancelTripBuilder.CancelTripModule.viewProvider(viewProvider, analyticsManagerProvider));
    }
}
