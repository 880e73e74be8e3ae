/*
 * Builds the shared MibeRen interactor. It pulls the parent dependency, text provider, attribution
 * gate, view, params, listener and polyline ETA tracker from their providers and passes them to
 * MibeRenBuilder.MibeRenModule.providesMibeRenIneractorMP. Each get reads all seven providers and
 * builds anew, so the one-per-component behaviour comes only from the DoubleCheck wrapper applied
 * in DaggerMibeRenComponent. The static method lets callers that already hold the values skip the
 * providers.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import app.miberen.MibeRenListener;
import app.miberen.MibeRenParams;

import app.attribution.AttributionLogGate;
import app.textprovider.SuspendTextProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.polylines.PolylineEtaTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MibeRenInteractorProviderFactory implements Factory<in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor> {
  public final Provider<MibeRenBuilder.MibeRenDependency> dependencyProvider;

  public final Provider<SuspendTextProvider> suspendTextProvider;

  public final Provider<AttributionLogGate> attributionLogGateProvider;

  public final Provider<MibeRenView> viewProvider;

  public final Provider<MibeRenParams> paramsProvider;

  public final Provider<MibeRenListener> listenerProvider;

  // In DaggerMibeRenComponent this is an inline PolylineEtaManagerFactory, so each get here also
  // asks that factory for a tracker.
  public final Provider<PolylineEtaTracker> polylineEtaTrackerProvider;

  public MibeRenInteractorProviderFactory(
      Provider<MibeRenBuilder.MibeRenDependency> dependencyProvider,
      Provider<SuspendTextProvider> suspendTextProvider,
      Provider<AttributionLogGate> attributionLogGateProvider,
      Provider<MibeRenView> viewProvider, Provider<MibeRenParams> paramsProvider,
      Provider<MibeRenListener> listenerProvider,
      Provider<PolylineEtaTracker> polylineEtaTrackerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.suspendTextProvider = suspendTextProvider;
    this.attributionLogGateProvider = attributionLogGateProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.polylineEtaTrackerProvider = polylineEtaTrackerProvider;
  }

  @Override
  public in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor get() {
    // Providers are read in parameter order, so an exception from any of them aborts the call
    // before the module method runs.
    return providesMibeRenIneractorMP(dependencyProvider.get(), suspendTextProvider.get(), attributionLogGateProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), polylineEtaTrackerProvider.get());
  }

  public static MibeRenInteractorProviderFactory create(
      Provider<MibeRenBuilder.MibeRenDependency> dependencyProvider,
      Provider<SuspendTextProvider> suspendTextProvider,
      Provider<AttributionLogGate> attributionLogGateProvider,
      Provider<MibeRenView> viewProvider, Provider<MibeRenParams> paramsProvider,
      Provider<MibeRenListener> listenerProvider,
      Provider<PolylineEtaTracker> polylineEtaTrackerProvider) {
    return new MibeRenInteractorProviderFactory(dependencyProvider, suspendTextProvider, attributionLogGateProvider, viewProvider, paramsProvider, listenerProvider, polylineEtaTrackerProvider);
  }

  public static in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor providesMibeRenIneractorMP(
      MibeRenBuilder.MibeRenDependency dependency,
      SuspendTextProvider suspendTextProvider, AttributionLogGate attributionLogGate,
      MibeRenView view, MibeRenParams params, MibeRenListener listener,
      PolylineEtaTracker polylineEtaTracker) {
    // The module method's result goes through the not-null check for provided values, so a null
    // interactor surfaces here rather than in a later caller.
    return Preconditions.checkNotNullFromProvides(MibeRenBuilder.MibeRenModule.providesMibeRenIneractorMP(dependency, suspendTextProvider, attributionLogGate, view, params, listener, polylineEtaTracker));
  }
}
