/*
 * Creates the BaseViewProvider for bill details by resolving the view and analytics tracker
 * providers and passing both to BillDetailsModule.viewProvider. A null result fails.
 */
package billdetails2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<BillDetailsView> viewProvider;

    /**
     * Takes the view first and the analytics tracker second, the same order that create and the
     * static helper use.
     */
    public ViewProviderFactory(Provider<BillDetailsView> provider, Provider<AnalyticsTracker> provider2) {
        this.viewProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static ViewProviderFactory create(Provider<BillDetailsView> provider, Provider<AnalyticsTracker> provider2) {
        return new ViewProviderFactory(provider, provider2);
    }

    public static BaseViewProvider viewProvider(BillDetailsView billDetailsView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(BillDetailsBuilder.BillDetailsModule.viewProvider(billDetailsView, analyticsTracker));
    }

    /**
     * Each call resolves both providers again. The component caches the outcome with DoubleCheck.
     */
    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsProvider.get());
    }
}
