/*
 * Supplies the shared-package RalroRen interactor by resolving five providers and passing their
 * values to the module's providesInteractorMP. In the component, those providers carry the parent
 * dependency bound as a value, the view instance, the params, the HelpListener and a
 * RalroRenAnalytics made by HelpFactory. The result feeds RalroRenInteractorWrapperFactory, which
 * wraps it in the com.zenrevan interactor that the router uses.
 */
package app.ralroren;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView;

import app.courier.orderdetails.RalroRenAnalytics;
import app.courier.orderdetails.RalroRenParams;
import app.courier.orderdetails.HelpListener;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor;

/**
 * Supplies the shared-package RalroRenInteractor through the module's
 * providesInteractorMP. It keeps no cache, so every get() builds a new interactor. A single
 * instance per component comes only from the DoubleCheck the component wraps around this factory.
 */
public final class RalroRenInteractorFactory implements Factory<RalroRenInteractor> {
  /**
   * The parent dependency is passed whole, so the module can read any member it needs from it.
   */
  public final Provider<RalroRenBuilder.RalroRenDependency> parentComponentProvider;

  public final Provider<RalroRenView> viewProvider;

  public final Provider<RalroRenParams> paramsProvider;

  public final Provider<HelpListener> listenerProvider;

  /**
   * Carries the RalroRenAnalytics argument, which the component supplies through HelpFactory.
   */
  public final Provider<RalroRenAnalytics> dependenciesProvider;

  public RalroRenInteractorFactory(
      Provider<RalroRenBuilder.RalroRenDependency> parentComponentProvider,
      Provider<RalroRenView> viewProvider,
      Provider<RalroRenParams> paramsProvider,
      Provider<HelpListener> listenerProvider,
      Provider<RalroRenAnalytics> dependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RalroRenInteractor get() {
    // The providers are resolved in argument order, one get() each, before the module runs; if a
    // provider throws, the module is never called.
    return providesInteractorMP(
        parentComponentProvider.get(),
        viewProvider.get(),
        paramsProvider.get(),
        listenerProvider.get(),
        dependenciesProvider.get());
  }

  public static RalroRenInteractorFactory create(
      Provider<RalroRenBuilder.RalroRenDependency> parentComponentProvider,
      Provider<RalroRenView> viewProvider,
      Provider<RalroRenParams> paramsProvider,
      Provider<HelpListener> listenerProvider,
      Provider<RalroRenAnalytics> dependenciesProvider) {
    return new RalroRenInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, dependenciesProvider);
  }

  public static RalroRenInteractor providesInteractorMP(
      RalroRenBuilder.RalroRenDependency parentComponent,
      RalroRenView view,
      RalroRenParams params,
      HelpListener listener,
      RalroRenAnalytics dependencies) {
    // The module's result passes through checkNotNullFromProvides before being returned, and the
    // same check covers get() and direct callers.
    return Preconditions.checkNotNullFromProvides(RalroRenBuilder.RalroRenModule.providesInteractorMP(parentComponent, view, params, listener, dependencies));
  }
}
