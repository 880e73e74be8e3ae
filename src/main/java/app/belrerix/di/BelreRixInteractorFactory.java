/*
 * Supplies the shared-package interactor for this screen. The constructor stores nine providers.
 * Each get() pulls one value from every provider and passes them, in a fixed order, to the static
 * providesInteractorMP. That method delegates to BelreRixBuilder.Module and null-checks what the
 * module returns. The component reaches this class through create() and then reads it only through
 * its own DoubleCheck wrapper.
 */
package app.belrerix.di;

import android.app.Activity;

import app.courier.ordertracking.BelreRixAnalytics;
import app.courier.ordertracking.BelreRixParams;
import app.courier.ordertracking.OrderDetailsEvents;
import app.filedownload.DownloadFile;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor;

/**
 * Builds the shared-package BelreRixInteractor by handing nine dependencies to
 * BelreRixBuilder.Module.providesInteractorMP. This class keeps no instance. Every
 * get() reads all providers again and makes a new interactor, so one-per-scope caching must come
 * from the caller. The component wraps this factory in DoubleCheck for that reason.
 */
public final class BelreRixInteractorFactory implements Factory<BelreRixInteractor> {
  /**
   * Supplies the parent dependencies object, which is passed unchanged as the first module
   * argument.
   */
  public final Provider<BelreRixBuilder.Dependencies2> parentComponentProvider;

  public final Provider<BelreRixView> viewProvider;

  public final Provider<BelreRixParams> paramsProvider;

  public final Provider<OrderDetailsEvents> listenerProvider;

  public final Provider<UiController> uiUtilityProvider;

  /**
   * Holds a DownloadFile provider. In the component this slot is filled by the ViewModelFactory
   * built from the file-download presenter, download manager and UI controller.
   */
  public final Provider<DownloadFile> interactorPluginsProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<PermissionRequester> resolvingPermissionCheckerProvider;

  /**
   * Holds a BelreRixAnalytics provider. The component fills it with an
   * OrderDetailsViewModelFactory built over the parent's analytics publisher and event recorder.
   */
  public final Provider<BelreRixAnalytics> interactorDependenciesProvider;

  public BelreRixInteractorFactory(
      Provider<BelreRixBuilder.Dependencies2> parentComponentProvider,
      Provider<BelreRixView> viewProvider,
      Provider<BelreRixParams> paramsProvider,
      Provider<OrderDetailsEvents> listenerProvider,
      Provider<UiController> uiUtilityProvider,
      Provider<DownloadFile> interactorPluginsProvider,
      Provider<Activity> activityProvider,
      Provider<PermissionRequester> resolvingPermissionCheckerProvider,
      Provider<BelreRixAnalytics> interactorDependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.interactorPluginsProvider = interactorPluginsProvider;
    this.activityProvider = activityProvider;
    this.resolvingPermissionCheckerProvider = resolvingPermissionCheckerProvider;
    this.interactorDependenciesProvider = interactorDependenciesProvider;
  }

  @Override
  public BelreRixInteractor get() {
    // The order of the provider reads must match the parameter order of providesInteractorMP,
    // because the types alone do not guard against swapping arguments of the same kind. Every
    // provider's get() runs on each call, so providers backed by the parent query the parent again
    // each time.
    return providesInteractorMP(
        parentComponentProvider.get(),
        viewProvider.get(),
        paramsProvider.get(),
        listenerProvider.get(),
        uiUtilityProvider.get(),
        interactorPluginsProvider.get(),
        activityProvider.get(),
        resolvingPermissionCheckerProvider.get(),
        interactorDependenciesProvider.get());
  }

  /**
   * Static equivalent of the constructor, and the entry point the component calls instead of new.
   */
  public static BelreRixInteractorFactory create(
      Provider<BelreRixBuilder.Dependencies2> parentComponentProvider,
      Provider<BelreRixView> viewProvider,
      Provider<BelreRixParams> paramsProvider,
      Provider<OrderDetailsEvents> listenerProvider,
      Provider<UiController> uiUtilityProvider,
      Provider<DownloadFile> interactorPluginsProvider,
      Provider<Activity> activityProvider,
      Provider<PermissionRequester> resolvingPermissionCheckerProvider,
      Provider<BelreRixAnalytics> interactorDependenciesProvider) {
    return new BelreRixInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, uiUtilityProvider, interactorPluginsProvider, activityProvider, resolvingPermissionCheckerProvider, interactorDependenciesProvider);
  }

  /**
   * Public and static, so the module can also be called with ready values without going through
   * the providers. A null returned by the module is rejected here, before it can reach any user of
   * the interactor.
   */
  public static BelreRixInteractor providesInteractorMP(
      BelreRixBuilder.Dependencies2 parentComponent,
      BelreRixView view,
      BelreRixParams params,
      OrderDetailsEvents listener,
      UiController uiUtility,
      DownloadFile plugins,
      Activity activity,
      PermissionRequester resolvingPermissionChecker,
      BelreRixAnalytics dependencies) {
    return Preconditions.checkNotNullFromProvides(BelreRixBuilder.Module.providesInteractorMP(parentComponent, view, params, listener, uiUtility, plugins, activity, resolvingPermissionChecker, dependencies));
  }
}
