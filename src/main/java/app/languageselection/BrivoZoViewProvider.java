/*
 * Produces the BaseViewProvider for this component by passing the Compose view and an analytics
 * tracker to BrivoZoBuilder.BrivoZoModule.viewProvider. DaggerBrivoZoComponent wraps an instance
 * in DoubleCheck and hands it to BrivoZoRouterProvider as the router's view provider.
 */
package app.languageselection;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Resolves both providers on every get() and passes them to
 * BrivoZoFactory.viewProvider. A null result throws rather than being returned.
 */
public final class BrivoZoViewProvider implements Factory<BaseViewProvider> {
    public final Provider<BrivoZoViewCompose> viewProvider;

    /**
     * In DaggerBrivoZoComponent this reads analyticsManager() from the parent dependencies, and
     * throws if that returns null.
     */
    public final Provider<AnalyticsTracker> analyticsProvider;

    public BrivoZoViewProvider(Provider<BrivoZoViewCompose> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BaseViewProvider get() {
        return viewProvider(viewProvider.get(), analyticsProvider.get());
    }

    public static BrivoZoViewProvider create(Provider<BrivoZoViewCompose> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new BrivoZoViewProvider(viewProvider, analyticsProvider);
    }

    /**
     * The static path needs no providers, so callers that already hold both instances can use it
     * directly.
     */
    public static BaseViewProvider viewProvider(BrivoZoViewCompose v, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(BrivoZoBuilder.BrivoZoModule.viewProvider(v, analytics));
    }
}
