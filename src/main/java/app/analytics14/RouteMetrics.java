/*
 * Declares recording hooks for polyline and ETA events: polyline loaded, deviated, removed and
 * refreshed, and ETA viewed and refreshed. Every hook takes a PolylineEtaInstrumentationParams,
 * and only the deviation and removal hooks also take a LocationDetailsAnalyticsParams, passed
 * before it.
 */
package app.analytics14;

import app.route.polyline.LocationDetailsAnalyticsParams;

import app.route.polyline.PolylineEtaInstrumentationParams;

import org.jetbrains.annotations.NotNull;

public interface RouteMetrics {

    void recordPolylineLoaded(@NotNull PolylineEtaInstrumentationParams $event);

    void recordPolylineDeviated(
            @NotNull LocationDetailsAnalyticsParams $location,
            @NotNull PolylineEtaInstrumentationParams $event);

    void recordPolylineRemoved(
            @NotNull LocationDetailsAnalyticsParams $location,
            @NotNull PolylineEtaInstrumentationParams $event);

    void recordEtaViewed(@NotNull PolylineEtaInstrumentationParams $event);

    void recordEtaRefreshed(@NotNull PolylineEtaInstrumentationParams $event);

    void recordPolyLineRefreshed(@NotNull PolylineEtaInstrumentationParams $event);
}
