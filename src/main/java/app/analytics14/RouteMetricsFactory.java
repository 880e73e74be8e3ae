/*
 * Builds PolylineAnalytics instances from a provider of EventRecorder, in the usual
 * injection-factory shape.
 */
package app.analytics14;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

public final class RouteMetricsFactory implements Factory<PolylineAnalytics> {

    public final Provider<EventRecorder> provider;

    public RouteMetricsFactory(Provider<EventRecorder> provider) {
        this.provider = provider;
    }

    @Override
    public PolylineAnalytics get() {
        // Calls the provider on every get and builds a new PolylineAnalytics each time, so nothing
        // is cached here.
        return newInstance(this.provider.get());
    }

    public static RouteMetricsFactory create(Provider<EventRecorder> provider) {
        return new RouteMetricsFactory(provider);
    }

    /**
     * Static path for callers that already hold a recorder.
     */
    public static PolylineAnalytics newInstance(EventRecorder analyticsRecorder) {
        return new PolylineAnalytics(analyticsRecorder);
    }
}
