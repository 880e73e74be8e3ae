/*
 * Injection factory for PolylineEtaManagerImpl. It holds seven providers, and each get call
 * resolves all of them and constructs a new manager through newInstance, so this class keeps no
 * instance of its own and any sharing depends on how the providers are scoped. The static create
 * and newInstance methods let callers build the factory or the manager without going through get.
 */
package app.polylines;

import inject.Factory;
import inject.Provider;

import app.analytics14.RouteMetrics;
import app.eta.EtaModel;
import app.eta.GetRemainingDurationAndDistance;
import app.eta.GetSnappedLocationDetailsUsingNestedLoop;
import app.polyline.repository.PolylineEtaRepository;

import etaconfig.PolylineEtaConfigStreamProvider;

import kotlinx.coroutines.CoroutineScope;

public final class PolylineEtaManagerFactory implements Factory<PolylineEtaManagerImpl> {
   public final Provider<PolylineEtaRepository> repositoryProvider;
   /**
    * Field names do not describe what they supply: pollerProvider yields
    * GetRemainingDurationAndDistance, cacheProvider the ETA config stream, clientProvider the
    * snapped-location lookup and mapperProvider RouteMetrics.
    */
   public final Provider<GetRemainingDurationAndDistance> pollerProvider;
   public final Provider<PolylineEtaConfigStreamProvider> cacheProvider;
   public final Provider<EtaModel> modelProvider;
   public final Provider<GetSnappedLocationDetailsUsingNestedLoop> clientProvider;
   public final Provider<CoroutineScope> scopeProvider;
   public final Provider<RouteMetrics> mapperProvider;

   public PolylineEtaManagerFactory(Provider<PolylineEtaRepository> repositoryProvider, Provider<GetRemainingDurationAndDistance> pollerProvider, Provider<PolylineEtaConfigStreamProvider> cacheProvider, Provider<EtaModel> modelProvider, Provider<GetSnappedLocationDetailsUsingNestedLoop> clientProvider, Provider<CoroutineScope> scopeProvider, Provider<RouteMetrics> mapperProvider) {
      this.repositoryProvider = repositoryProvider;
      this.pollerProvider = pollerProvider;
      this.cacheProvider = cacheProvider;
      this.modelProvider = modelProvider;
      this.clientProvider = clientProvider;
      this.scopeProvider = scopeProvider;
      this.mapperProvider = mapperProvider;
   }

   @Override
   public PolylineEtaManagerImpl get() {
      // Values are passed positionally in field order, which matches the constructor's parameter
      // order; keep get, create and newInstance aligned when adding or reordering a dependency.
      return newInstance(this.repositoryProvider.get(), this.pollerProvider.get(), this.cacheProvider.get(), this.modelProvider.get(), this.clientProvider.get(), this.scopeProvider.get(), this.mapperProvider.get());
   }

   public static PolylineEtaManagerFactory create(Provider<PolylineEtaRepository> repositoryProvider, Provider<GetRemainingDurationAndDistance> pollerProvider, Provider<PolylineEtaConfigStreamProvider> cacheProvider, Provider<EtaModel> modelProvider, Provider<GetSnappedLocationDetailsUsingNestedLoop> clientProvider, Provider<CoroutineScope> scopeProvider, Provider<RouteMetrics> mapperProvider) {
      return new PolylineEtaManagerFactory(repositoryProvider, pollerProvider, cacheProvider, modelProvider, clientProvider, scopeProvider, mapperProvider);
   }

   /**
    * Calls the constructor directly, so unlike the module-backed factories there is no
    * checkNotNullFromProvides step, and a constructor cannot return null.
    */
   public static PolylineEtaManagerImpl newInstance(PolylineEtaRepository repository, GetRemainingDurationAndDistance remainingDurationAndDistance, PolylineEtaConfigStreamProvider etaPolicy, EtaModel etaModel, GetSnappedLocationDetailsUsingNestedLoop snappedLocationDetails, CoroutineScope scope, RouteMetrics routeMetrics) {
      return new PolylineEtaManagerImpl(repository, remainingDurationAndDistance, etaPolicy, etaModel, snappedLocationDetails, scope, routeMetrics);
   }
}
