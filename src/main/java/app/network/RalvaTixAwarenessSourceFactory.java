/*
 * Builds a NetworkInfoAnalytics around an AnalyticsTracker taken from sourceProvider. create
 * stores only the provider. Every get() resolves the tracker again, and newInstance wraps it in a
 * new NetworkInfoAnalytics, so repeated get() calls yield distinct objects.
 */
package app.network;

import analytics.AnalyticsTracker;

import inject.Factory;
import inject.Provider;

public final class RalvaTixAwarenessSourceFactory implements Factory<NetworkInfoAnalytics> {
    public final Provider<AnalyticsTracker> sourceProvider;

    public RalvaTixAwarenessSourceFactory(Provider<AnalyticsTracker> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NetworkInfoAnalytics get() {
        return newInstance(this.sourceProvider.get());
    }

    public static RalvaTixAwarenessSourceFactory create(Provider<AnalyticsTracker> sourceProvider) {
        return new RalvaTixAwarenessSourceFactory(sourceProvider);
    }


    public static NetworkInfoAnalytics newInstance(AnalyticsTracker analyticsManager) {
        return new NetworkInfoAnalytics(analyticsManager);
    }

}
