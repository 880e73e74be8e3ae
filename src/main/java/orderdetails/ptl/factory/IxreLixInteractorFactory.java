/*
 * Creates the order-details interactor by resolving ten providers and passing their values, in a
 * fixed order, to IxreLixBuilder.IxreLixModule.provideInteractorMP. get() resolves all ten and
 * builds a new interactor on every call; IxreLixComponentHolder wraps it in DoubleCheck so that
 * this happens once per component. The static provideInteractorMP serves callers that already hold
 * the values, and both paths fail on a null interactor.
 */
package orderdetails.ptl.factory;

import android.app.Activity;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView;

import app.config.repo.AppConfigRepository;

import app.ui.controls.UiController;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor;

import ptl.orderdetails.OrderDetailsListener;
import ptl.orderdetails.IxreLixParams;

import app.permission2.PermissionRequester;

import app.customerprofile.TaxDocumentRefresher;

import app.ptl.service.OrderDetailsService;

public final class IxreLixInteractorFactory implements Factory<IxreLixInteractor> {
  /**
   * Supplies the parent dependency itself, which the module receives alongside the individual
   * services taken from it.
   */
  public final Provider<IxreLixBuilder.ParentDependency> parentComponentProvider;

  public final Provider<IxreLixView> viewProvider;

  public final Provider<IxreLixParams> paramsProvider;

  public final Provider<OrderDetailsListener> listenerProvider;

  /**
   * In the holder this provider is not memoized, so each get() here reads the parent's UI
   * controller afresh.
   */
  public final Provider<UiController> uiUtilityProvider;

  /**
   * In the holder this provider is memoized, so every interactor built there shares one service.
   */
  public final Provider<OrderDetailsService> serviceProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<AppConfigRepository> appConfigRepoProvider;

  public final Provider<TaxDocumentRefresher> customerProfileRepoProvider;

  public final Provider<PermissionRequester> permissionCheckerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public IxreLixInteractorFactory(
      Provider<IxreLixBuilder.ParentDependency> parentComponentProvider,
      Provider<IxreLixView> viewProvider, Provider<IxreLixParams> paramsProvider,
      Provider<OrderDetailsListener> listenerProvider,
      Provider<UiController> uiUtilityProvider, Provider<OrderDetailsService> serviceProvider,
      Provider<Activity> activityProvider, Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<TaxDocumentRefresher> customerProfileRepoProvider,
      Provider<PermissionRequester> permissionCheckerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.serviceProvider = serviceProvider;
    this.activityProvider = activityProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.customerProfileRepoProvider = customerProfileRepoProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public IxreLixInteractor get() {
    // Values are resolved left to right, parent first and permission checker last. If an adapter
    // rejects a null parent service, the call aborts before the module runs, and work done by
    // earlier providers, such as building the memoized service, is already complete.
    return provideInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), uiUtilityProvider.get(), serviceProvider.get(), activityProvider.get(), appConfigRepoProvider.get(), customerProfileRepoProvider.get(), permissionCheckerProvider.get());
  }

  public static IxreLixInteractorFactory create(
      Provider<IxreLixBuilder.ParentDependency> parentComponentProvider,
      Provider<IxreLixView> viewProvider, Provider<IxreLixParams> paramsProvider,
      Provider<OrderDetailsListener> listenerProvider,
      Provider<UiController> uiUtilityProvider, Provider<OrderDetailsService> serviceProvider,
      Provider<Activity> activityProvider, Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<TaxDocumentRefresher> customerProfileRepoProvider,
      Provider<PermissionRequester> permissionCheckerProvider) {
    // Same as the constructor; parameters must arrive in the listed order, since the holder passes
    // some of them as raw Factory values that the compiler does not check.
    return new IxreLixInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, uiUtilityProvider, serviceProvider, activityProvider, appConfigRepoProvider, customerProfileRepoProvider, permissionCheckerProvider);
  }

  public static IxreLixInteractor provideInteractorMP(
      IxreLixBuilder.ParentDependency parentComponent, IxreLixView view,
      IxreLixParams params, OrderDetailsListener listener, UiController uiUtility,
      OrderDetailsService service, Activity activity, AppConfigRepository appConfigRepo,
      TaxDocumentRefresher customerProfileRepo, PermissionRequester permissionChecker) {
    // Fails on a null interactor from the module rather than returning it.
    return Preconditions.checkNotNullFromProvides(IxreLixBuilder.IxreLixModule.provideInteractorMP(parentComponent, view, params, listener, uiUtility, service, activity, appConfigRepo, customerProfileRepo, permissionChecker));
  }
}
