package polylinerepo;

import app.crn.CrnDataStore;
import app.eta.BuildRouteTreeData;
import app.polyline.eta.PolylineEtaProvider;
import app.polyline.repository.PolylineEtaRepositoryImpl;

import etaconfig.PolylineEtaConfigStreamProvider;

import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new PolylineEtaRepositoryImpl on every get(), so each one has its own in-memory route
 * cache; the CRN store behind it is shared through the preferences.
 */
public final class PolylineRepoFactory implements Factory<PolylineEtaRepositoryImpl> {
   public final Provider<PolylineEtaProvider> polylineEtaServiceProvider;
   public final Provider<CrnDataStore> polylineEtaCacheProvider;
   public final Provider<BuildRouteTreeData> buildRouteTreeDataProvider;
   public final Provider<CoroutineScope> coroutineScopeProvider;
   public final Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider;

   public PolylineRepoFactory(Provider<PolylineEtaProvider> polylineEtaServiceProvider, Provider<CrnDataStore> polylineEtaCacheProvider, Provider<BuildRouteTreeData> buildRouteTreeDataProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider) {
      this.polylineEtaServiceProvider = polylineEtaServiceProvider;
      this.polylineEtaCacheProvider = polylineEtaCacheProvider;
      this.buildRouteTreeDataProvider = buildRouteTreeDataProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.polylineEtaConfigStreamProvider = polylineEtaConfigStreamProvider;
   }

   @Override
   public PolylineEtaRepositoryImpl get() {
      return newInstance(this.polylineEtaServiceProvider.get(), this.polylineEtaCacheProvider.get(), this.buildRouteTreeDataProvider.get(), this.coroutineScopeProvider.get(), this.polylineEtaConfigStreamProvider.get());
   }

   public static PolylineRepoFactory create(Provider<PolylineEtaProvider> polylineEtaServiceProvider, Provider<CrnDataStore> polylineEtaCacheProvider, Provider<BuildRouteTreeData> buildRouteTreeDataProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<PolylineEtaConfigStreamProvider> polylineEtaConfigStreamProvider) {
      return new PolylineRepoFactory(polylineEtaServiceProvider, polylineEtaCacheProvider, buildRouteTreeDataProvider, coroutineScopeProvider, polylineEtaConfigStreamProvider);
   }

   public static PolylineEtaRepositoryImpl newInstance(PolylineEtaProvider polylineEtaService, CrnDataStore polylineEtaCache, BuildRouteTreeData buildRouteTreeData, CoroutineScope coroutineScope, PolylineEtaConfigStreamProvider polylineEtaConfigStreamProvider) {
      return new PolylineEtaRepositoryImpl(polylineEtaService, polylineEtaCache, buildRouteTreeData, coroutineScope, polylineEtaConfigStreamProvider);
   }
}
