/*
 * Sets the map view's analytics and map config holder by writing its fields directly; each call
 * replaces whatever value the field held before.
 */
package map;

import app.mapconfig.MapJsonConfigHolder;

import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

public final class PorterMapViewInjector {

    public static void injectAnalytics(PorterMapView instance, MapViewAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectMapJsonConfigRepo(PorterMapView instance, MapJsonConfigHolder mapJsonConfigRepo) {
        instance.mapJsonConfigRepo = mapJsonConfigRepo;
    }
}
