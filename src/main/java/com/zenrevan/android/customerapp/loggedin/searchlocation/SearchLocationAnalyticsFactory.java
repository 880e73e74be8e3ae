/*
 * Supplies the voice search analytics object for the search location screen. get() resolves an
 * analytics event publisher and hands it to the module, which wraps it in the analytics type.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import analytics.AnalyticsEventPublisher;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import searchlocation2.VoiceSearchAnalytics;

public final class SearchLocationAnalyticsFactory implements Factory<VoiceSearchAnalytics> {
    public final Provider<AnalyticsEventPublisher> analytics;

    @Override
    public VoiceSearchAnalytics get() {
        // The publisher is resolved on each call, so no analytics instance is shared between calls
        // by this factory.
        return searchLocationAnalytics(analytics.get());
    }

    public SearchLocationAnalyticsFactory(Provider<AnalyticsEventPublisher> analytics) {
        this.analytics = analytics;
    }

    public static SearchLocationAnalyticsFactory create(Provider<AnalyticsEventPublisher> analytics) {
        return new SearchLocationAnalyticsFactory(analytics);
    }

    /**
     * Callable with a publisher already in hand; a null result from the module is rejected.
     */
    public static VoiceSearchAnalytics searchLocationAnalytics(final AnalyticsEventPublisher analytics) {
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.searchLocationAnalytics(analytics));
    }
}
