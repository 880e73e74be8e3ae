/*
 * Produces the shared FendaTec interactor by resolving five providers and handing their values to
 * FendaTecBuilder.FendaTecModule.provideFendaTecInteractorMP. The component creates it through
 * create and wraps it in DoubleCheck. On each call get resolves the parent component, presenter,
 * params, listener and HTTP client provider in that order, and the module's result goes through
 * checkNotNullFromProvides.
 */
package fendatec;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor;

import app.telvelio.BackTapListener;
import app.telvelio.FendaTecParams;
import app.orders.OrdersListView;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FendaTecInteractorFactory implements Factory<FendaTecInteractor> {
  public final Provider<FendaTecBuilder.ParentComponent> parentComponentProvider;

  public final Provider<OrdersListView> presenterProvider;

  public final Provider<FendaTecParams> paramsProvider;

  public final Provider<BackTapListener> listenerProvider;

  public final Provider<HttpClientProvider> httpClientProvider;

  public FendaTecInteractorFactory(
      Provider<FendaTecBuilder.ParentComponent> parentComponentProvider,
      Provider<OrdersListView> presenterProvider,
      Provider<FendaTecParams> paramsProvider,
      Provider<BackTapListener> listenerProvider,
      Provider<HttpClientProvider> httpClientProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FendaTecInteractor get() {
    // Nothing is cached here: every call resolves all five providers and runs the module method
    // again, so any sharing comes from the wrapper the caller puts around this factory.
    return provideFendaTecInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get(), httpClientProvider.get());
  }

  public static FendaTecInteractorFactory create(
      Provider<FendaTecBuilder.ParentComponent> parentComponentProvider,
      Provider<OrdersListView> presenterProvider,
      Provider<FendaTecParams> paramsProvider,
      Provider<BackTapListener> listenerProvider,
      Provider<HttpClientProvider> httpClientProvider) {
    return new FendaTecInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, httpClientProvider);
  }

  /**
   * The static form makes the module call with values already in hand and passes the module's
   * result through checkNotNullFromProvides before returning it.
   */
  public static FendaTecInteractor provideFendaTecInteractorMP(
      FendaTecBuilder.ParentComponent parentComponent, OrdersListView presenter,
      FendaTecParams params, BackTapListener listener,
      HttpClientProvider httpClientProvider) {
    return Preconditions.checkNotNullFromProvides(FendaTecBuilder.FendaTecModule.provideFendaTecInteractorMP(parentComponent, presenter, params, listener, httpClientProvider));
  }
}
