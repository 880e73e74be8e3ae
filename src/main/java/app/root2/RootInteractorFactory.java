/*
 * Builds the shared-module RootInteractor by resolving sixteen providers, passing the values in
 * field order to RootBuilder.RootModule's provider method, and rejecting a null result. Three
 * inputs have the types that sibling factories in this package produce: the coroutine exception
 * handler from InteractorExceptionHandlerFactory, the ReferrerView that
 * ReferrerDeeplinkRepoFactory derives from the Android RootInteractor, and the
 * CustomerPropertiesSync from SetUserPropertiesFactory. Nothing is cached here. Each get()
 * resolves every provider again and returns a new interactor, so having one shared instance
 * requires the caller to cache this factory.
 */
package app.root2;

import app.action4.SuspendAction;

import app.connectivity.ConnectivityMonitor;

import app.closeicon.CloseIconView;

import app.device.DeviceIdProvider;

import app.di.AppComponent;

import app.display2.PaymentSupplier;

import app.error2.BooleanStateStore;

import app.flux.InteractorCoroutineExceptionHandler;

import app.geo.region.GeoRegionSource;

import app.installreferrer.InstallReferrerUseCase;

import app.network.Invokable;

import app.referrer.ReferrerView;

import app.root.SuspendStringFetcher;

import app.splash2.SplashStore;

import app.state.ScreenNameRepo;

import app.animation.state.CustomerPropertiesSync;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.root.RootInteractor;

/**
 * Each instance is bound to one set of providers fixed at construction, so a given factory always
 * resolves from the same sources.
 */
public final class RootInteractorFactory implements Factory<RootInteractor> {
  /**
   * Supplies the coroutine exception handler, which is passed first to the module.
   */
  public final Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider;

  public final Provider<CloseIconView> closeIconViewProvider;

  /**
   * Gives the module the whole application component rather than a single dependency from it.
   */
  public final Provider<AppComponent> appComponentProvider;

  public final Provider<SuspendAction> suspendActionProvider;

  public final Provider<Invokable> invokableProvider;

  public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public final Provider<BooleanStateStore> booleanStateStoreProvider;

  public final Provider<InstallReferrerUseCase> installReferrerUseCaseProvider;

  /**
   * This is a Provider of DeviceIdProvider: get() yields the DeviceIdProvider object itself, which
   * goes ninth to the module.
   */
  public final Provider<DeviceIdProvider> deviceIdProvider;

  public final Provider<SplashStore> splashStoreProvider;

  public final Provider<PaymentSupplier> paymentSupplierProvider;

  public final Provider<SuspendStringFetcher> suspendStringFetcherProvider;

  public final Provider<GeoRegionSource> geoRegionSourceProvider;

  public final Provider<ScreenNameRepo> screenNameRepoProvider;

  /**
   * ReferrerDeeplinkRepoFactory builds this type from the Android RootInteractor. With that
   * binding, this interactor depends on the Android one.
   */
  public final Provider<ReferrerView> referrerViewProvider;

  /**
   * Supplies the CustomerPropertiesSync, which is passed last.
   */
  public final Provider<CustomerPropertiesSync> customerPropertiesSyncProvider;

  /**
   * Only stores the providers and calls none of them until get(), so building the factory creates
   * no collaborator.
   */
  public RootInteractorFactory(
      Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<CloseIconView> closeIconViewProvider, Provider<AppComponent> appComponentProvider,
      Provider<SuspendAction> suspendActionProvider, Provider<Invokable> invokableProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BooleanStateStore> booleanStateStoreProvider,
      Provider<InstallReferrerUseCase> installReferrerUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<SplashStore> splashStoreProvider,
      Provider<PaymentSupplier> paymentSupplierProvider,
      Provider<SuspendStringFetcher> suspendStringFetcherProvider,
      Provider<GeoRegionSource> geoRegionSourceProvider,
      Provider<ScreenNameRepo> screenNameRepoProvider, Provider<ReferrerView> referrerViewProvider,
      Provider<CustomerPropertiesSync> customerPropertiesSyncProvider) {
    // The assignments mirror the parameter list. Since every field is final, each keeps its
    // provider for the life of the factory.
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.closeIconViewProvider = closeIconViewProvider;
    this.appComponentProvider = appComponentProvider;
    this.suspendActionProvider = suspendActionProvider;
    this.invokableProvider = invokableProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.booleanStateStoreProvider = booleanStateStoreProvider;
    this.installReferrerUseCaseProvider = installReferrerUseCaseProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.splashStoreProvider = splashStoreProvider;
    this.paymentSupplierProvider = paymentSupplierProvider;
    this.suspendStringFetcherProvider = suspendStringFetcherProvider;
    this.geoRegionSourceProvider = geoRegionSourceProvider;
    this.screenNameRepoProvider = screenNameRepoProvider;
    this.referrerViewProvider = referrerViewProvider;
    this.customerPropertiesSyncProvider = customerPropertiesSyncProvider;
  }

  @Override
  public RootInteractor get() {
    // The sixteen get() calls run left to right before the module runs. If one throws, the later
    // providers are never resolved and no interactor is created.
    return provideRootInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(exceptionHandlerProvider.get(), closeIconViewProvider.get(), appComponentProvider.get(), suspendActionProvider.get(), invokableProvider.get(), connectivityMonitorProvider.get(), booleanStateStoreProvider.get(), installReferrerUseCaseProvider.get(), deviceIdProvider.get(), splashStoreProvider.get(), paymentSupplierProvider.get(), suspendStringFetcherProvider.get(), geoRegionSourceProvider.get(), screenNameRepoProvider.get(), referrerViewProvider.get(), customerPropertiesSyncProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static RootInteractorFactory create(
      Provider<InteractorCoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<CloseIconView> closeIconViewProvider, Provider<AppComponent> appComponentProvider,
      Provider<SuspendAction> suspendActionProvider, Provider<Invokable> invokableProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BooleanStateStore> booleanStateStoreProvider,
      Provider<InstallReferrerUseCase> installReferrerUseCaseProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<SplashStore> splashStoreProvider,
      Provider<PaymentSupplier> paymentSupplierProvider,
      Provider<SuspendStringFetcher> suspendStringFetcherProvider,
      Provider<GeoRegionSource> geoRegionSourceProvider,
      Provider<ScreenNameRepo> screenNameRepoProvider, Provider<ReferrerView> referrerViewProvider,
      Provider<CustomerPropertiesSync> customerPropertiesSyncProvider) {
    return new RootInteractorFactory(exceptionHandlerProvider, closeIconViewProvider, appComponentProvider, suspendActionProvider, invokableProvider, connectivityMonitorProvider, booleanStateStoreProvider, installReferrerUseCaseProvider, deviceIdProvider, splashStoreProvider, paymentSupplierProvider, suspendStringFetcherProvider, geoRegionSourceProvider, screenNameRepoProvider, referrerViewProvider, customerPropertiesSyncProvider);
  }

  /**
   * Takes ready values, so callers that hold all sixteen can skip the providers. The module result
   * is still null-checked.
   */
  public static RootInteractor provideRootInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      InteractorCoroutineExceptionHandler exceptionHandler, CloseIconView closeIconView,
      AppComponent appComponent, SuspendAction suspendAction, Invokable invokable,
      ConnectivityMonitor connectivityMonitor, BooleanStateStore booleanStateStore,
      InstallReferrerUseCase installReferrerUseCase, DeviceIdProvider deviceIdProvider,
      SplashStore splashStore, PaymentSupplier paymentSupplier,
      SuspendStringFetcher suspendStringFetcher, GeoRegionSource geoRegionSource,
      ScreenNameRepo screenNameRepo, ReferrerView referrerView,
      CustomerPropertiesSync customerPropertiesSync) {
    // A null from the module throws here rather than reaching whoever asked for the interactor.
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(exceptionHandler, closeIconView, appComponent, suspendAction, invokable, connectivityMonitor, booleanStateStore, installReferrerUseCase, deviceIdProvider, splashStore, paymentSupplier, suspendStringFetcher, geoRegionSource, screenNameRepo, referrerView, customerPropertiesSync));
  }
}
