/*
 * Builds the object that sets a PorterMapView's map config holder and analytics. The builder
 * collects a MapJsonConfigHolder and an AnalyticsTracker through chained setters. build() checks
 * that both are set and hands them to an AnalyticsComponent, whose inject call passes them to
 * PorterMapViewInjector.
 */
package app.di;

import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;

import analytics2.AnalyticsTracker;
import inject.Preconditions;
import app.mapconfig.MapJsonConfigHolder;
import map.MapViewAnalytics;
import map.PorterMapViewInjector;

public final class AnalyticsComponentBuilders {

  public static AnalyticsComponentBuilder builder() {
    return new AnalyticsComponentBuilder();
  }

  public static final class AnalyticsComponentBuilder {
    public MapJsonConfigHolder mapJsonConfigRepo;
    public AnalyticsTracker analyticsManager;

    public AnalyticsComponentBuilder mapJsonConfigRepo(MapJsonConfigHolder mapJsonConfigRepo) {
      this.mapJsonConfigRepo = Preconditions.checkNotNull(mapJsonConfigRepo);
      return this;
    }

    public AnalyticsComponentBuilder analyticsManager(AnalyticsTracker analyticsManager) {
      this.analyticsManager = Preconditions.checkNotNull(analyticsManager);
      return this;
    }

    /**
     * Both setters have to run before build, because build checks both fields before making the
     * component, which is returned typed as FactoryMarker.
     */
    public FactoryMarker build() {
      Preconditions.checkBuilderRequirement(mapJsonConfigRepo, MapJsonConfigHolder.class);
      Preconditions.checkBuilderRequirement(analyticsManager, AnalyticsTracker.class);
      return new AnalyticsComponent(mapJsonConfigRepo, analyticsManager);
    }
  }

  public static final class AnalyticsComponent implements FactoryMarker {
    public final MapJsonConfigHolder mapJsonConfigRepo;
    public final AnalyticsTracker analyticsManager;

    public AnalyticsComponent(MapJsonConfigHolder mapJsonConfigRepo,
        AnalyticsTracker analyticsManager) {
      this.mapJsonConfigRepo = mapJsonConfigRepo;
      this.analyticsManager = analyticsManager;
    }

    public void inject(PorterMapView porterMapView) {
      PorterMapViewInjector.injectMapJsonConfigRepo(porterMapView, mapJsonConfigRepo);
      // A new MapViewAnalytics is made around the shared tracker on every inject call, so each
      // injected view gets its own wrapper.
      PorterMapViewInjector.injectAnalytics(porterMapView, new MapViewAnalytics(analyticsManager));
    }
  }
}
