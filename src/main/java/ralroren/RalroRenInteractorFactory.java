/*
 * Supplies the RalroRenFlowInteractor type imported here by collecting nine dependencies and
 * handing them to RalroRenFlowBuilder.RalroRenFlowModule.providesInteractorMP. The constructor and
 * create only store nine providers. On each call, get reads every provider once in field order and
 * forwards the values to the static providesInteractorMP, which calls the module and passes the
 * result through Preconditions.checkNotNullFromProvides.
 */
package ralroren;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView;

import caltavan.CaltaVanAnalytics;
import caltavan.RalroRenFlowParams;
import caltavan.CaltaVanNavigationListener;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import app.config.repo.AppConfigRepository;

import app.customerprofile.TaxDocumentRefresher;

import app.ui.controls.UiController;

import caltavan.service.RalroRenService;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RalroRenInteractorFactory implements Factory<RalroRenFlowInteractor> {
  /**
   * Supplies the parent component, which is the module's first argument.
   */
  public final Provider<RalroRenFlowBuilder.RalroRenFlowParentComponent> parentComponent;

  public final Provider<RalroRenFlowView> viewProvider;

  /**
   * Supplies the RalroRenFlowParams, passed third.
   */
  public final Provider<RalroRenFlowParams> listenerProvider;

  /**
   * Supplies the CaltaVanNavigationListener, passed fourth.
   */
  public final Provider<CaltaVanNavigationListener> stringsProvider;

  /**
   * Supplies the UiController, passed fifth as uiController.
   */
  public final Provider<UiController> analyticsProvider;

  public final Provider<RalroRenService> orderServiceProvider;

  /**
   * Supplies the CaltaVanAnalytics, passed seventh.
   */
  public final Provider<CaltaVanAnalytics> dependencyProvider;

  /**
   * Supplies the AppConfigRepository, passed eighth.
   */
  public final Provider<AppConfigRepository> navigatorProvider;

  /**
   * Supplies the TaxDocumentRefresher, passed last.
   */
  public final Provider<TaxDocumentRefresher> loggerProvider;

  public RalroRenInteractorFactory(
      Provider<RalroRenFlowBuilder.RalroRenFlowParentComponent> parentComponent,
      Provider<RalroRenFlowView> viewProvider,
      Provider<RalroRenFlowParams> listenerProvider,
      Provider<CaltaVanNavigationListener> stringsProvider,
      Provider<UiController> analyticsProvider,
      Provider<RalroRenService> orderServiceProvider,
      Provider<CaltaVanAnalytics> dependencyProvider,
      Provider<AppConfigRepository> navigatorProvider,
      Provider<TaxDocumentRefresher> loggerProvider) {
    this.parentComponent = parentComponent;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.dependencyProvider = dependencyProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RalroRenFlowInteractor get() {
    // All nine providers are asked on every call, and this factory keeps none of the values
    // between calls.
    return providesInteractorMP(parentComponent.get(), viewProvider.get(), listenerProvider.get(), stringsProvider.get(), analyticsProvider.get(), orderServiceProvider.get(), dependencyProvider.get(), navigatorProvider.get(), loggerProvider.get());
  }

  public static RalroRenInteractorFactory create(
      Provider<RalroRenFlowBuilder.RalroRenFlowParentComponent> parentComponent,
      Provider<RalroRenFlowView> viewProvider,
      Provider<RalroRenFlowParams> listenerProvider,
      Provider<CaltaVanNavigationListener> stringsProvider,
      Provider<UiController> analyticsProvider,
      Provider<RalroRenService> orderServiceProvider,
      Provider<CaltaVanAnalytics> dependencyProvider,
      Provider<AppConfigRepository> navigatorProvider,
      Provider<TaxDocumentRefresher> loggerProvider) {
    return new RalroRenInteractorFactory(parentComponent, viewProvider, listenerProvider, stringsProvider, analyticsProvider, orderServiceProvider, dependencyProvider, navigatorProvider, loggerProvider);
  }

  /**
   * The parameters listener, strings, dependency, navigator and logger hold the params, the
   * navigation listener, the analytics, the config repository and the tax document refresher;
   * their order follows the module method.
   */
  public static RalroRenFlowInteractor providesInteractorMP(
      RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent, RalroRenFlowView view,
      RalroRenFlowParams listener, CaltaVanNavigationListener strings,
      UiController uiController, RalroRenService orderService,
      CaltaVanAnalytics dependency, AppConfigRepository navigator,
      TaxDocumentRefresher logger) {
    return Preconditions.checkNotNullFromProvides(RalroRenFlowBuilder.RalroRenFlowModule.providesInteractorMP(parentComponent, view, listener, strings, uiController, orderService, dependency, navigator, logger));
  }
}
