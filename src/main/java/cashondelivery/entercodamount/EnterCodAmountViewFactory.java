/*
 * Builds the BaseViewProvider for the EnterCodAmount screen from the view and the parent's
 * analytics tracker. It reads both providers on every get and delegates to
 * EnterCodAmountBuilder.EnterCodAmountModule.viewProvider.
 */
package cashondelivery.entercodamount;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView;

/**
 * Factory Class for Provides functions in {@link EnterCodAmountBuilder.EnterCodAmountModule}.
 */

public final class EnterCodAmountViewFactory implements Factory<BaseViewProvider> {


    public final Provider<EnterCodAmountView> viewSource;

    public final Provider<AnalyticsTracker> analyticsSource;

    @Override
    public BaseViewProvider get() {
        // Not memoised itself; in the component it is reached only through the memoised router
        // provider, so it runs when the router is first built.
        return viewProvider(viewSource.get(), analyticsSource.get());
    }

    public EnterCodAmountViewFactory(Provider<EnterCodAmountView> viewProvider, Provider<AnalyticsTracker> analyticsSource) {
        this.viewSource = viewProvider;
        this.analyticsSource = analyticsSource;
    }

    public static EnterCodAmountViewFactory create(Provider<EnterCodAmountView> viewProvider, Provider<AnalyticsTracker> analyticsSource) {
        return new EnterCodAmountViewFactory(viewProvider, analyticsSource);
    }

    /**
     * Usable without providers; fails if the module returns null.
     */
    public static BaseViewProvider viewProvider(EnterCodAmountView viewSource, AnalyticsTracker analyticsSource) {
        return Preconditions.checkNotNullFromProvides(EnterCodAmountBuilder.EnterCodAmountModule.viewProvider(viewSource, analyticsSource));
    }
}
