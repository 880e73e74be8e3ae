package app.eta;

import app.route.PolylineProcessor;

import etaconfig.PolylineEtaConfigStreamProvider;

import inject.Factory;
import inject.Provider;

/**
 * Builds a new BuildRouteTreeData on every get(), reading both providers each time.
 */
public final class RouteEtaFactory implements Factory<BuildRouteTreeData> {
   public final Provider<PolylineProcessor> buildSTRTreeProvider;
   public final Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider;

   public RouteEtaFactory(Provider<PolylineProcessor> buildSTRTreeProvider, Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider) {
      this.buildSTRTreeProvider = buildSTRTreeProvider;
      this.polylineEtaConfigStreamProvider = polylineEtaConfigStreamProvider;
   }

   @Override
   public BuildRouteTreeData get() {
      return newInstance(this.buildSTRTreeProvider.get(), this.polylineEtaConfigStreamProvider.get());
   }

   public static RouteEtaFactory create(Provider<PolylineProcessor> buildSTRTreeProvider, Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider) {
      return new RouteEtaFactory(buildSTRTreeProvider, polylineEtaConfigStreamProvider);
   }

   public static BuildRouteTreeData newInstance(PolylineProcessor buildSTRTree, PolylineEtaConfigStreamProvider polylineEtaConfigStreamProvider) {
      return new BuildRouteTreeData(buildSTRTree, polylineEtaConfigStreamProvider);
   }
}
