/*
 * Supplies the view provider for the search location screen. get() resolves the view, an analytics
 * tracker and the search location request, then the module combines them into a BaseViewProvider.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.searchlocation2.SearchLocationRequest;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    /**
     * The screen view that the resulting provider presents.
     */
    public final Provider<SearchLocationView> view;
    public final Provider<AnalyticsTracker> analyticsManager;
    /**
     * Request describing the search location screen, resolved together with the view on each call.
     */
    public final Provider<SearchLocationRequest> searchLocationRequest;

    @Override
    public BaseViewProvider get() {
        // Providers are resolved in order view, tracker, request on every call; nothing is cached,
        // so each call builds a new view provider.
        return viewProvider(view.get(), analyticsManager.get(), searchLocationRequest.get());
    }

    public ViewProviderFactory(
            Provider<SearchLocationView> view,
            Provider<AnalyticsTracker> analyticsManager,
            Provider<SearchLocationRequest> searchLocationRequest) {
        this.view = view;
        this.analyticsManager = analyticsManager;
        this.searchLocationRequest = searchLocationRequest;
    }

    public static ViewProviderFactory create(
            Provider<SearchLocationView> view,
            Provider<AnalyticsTracker> analyticsManager,
            Provider<SearchLocationRequest> searchLocationRequest) {
        // Same as the constructor; kept for callers that create factories through a static method.
        return new ViewProviderFactory(view, analyticsManager, searchLocationRequest);
    }

    /**
     * Builds the view provider from already resolved values; a null from the module is rejected.
     */
    public static BaseViewProvider viewProvider(
            SearchLocationView view,
            AnalyticsTracker analyticsManager,
            SearchLocationRequest searchLocationRequest) {
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.viewProvider(view, analyticsManager, searchLocationRequest));
    }
}
