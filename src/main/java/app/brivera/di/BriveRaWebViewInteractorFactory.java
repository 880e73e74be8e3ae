/*
 * Creates the shared-module BriveRaWebViewInteractor: it reads seven inputs from providers and
 * passes them to the module's providesInteractorMP. get() resolves every provider on each call and
 * builds a new interactor. Any reuse comes from the caller, and BriveRaWebViewComponent wraps this
 * factory in DoubleCheck. The static create and providesInteractorMP methods allow building the
 * factory or calling the module method directly.
 */
package app.brivera.di;

import app.webview.bridge.DownloadEWayBillUseCase;
import app.webview.bridge.ShareEWayBill;

import app.ui6.BriveRaWebViewAnalytics;
import app.ui6.BriveRaWebViewParams;
import app.ui6.DismissListener;

import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView;

import in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BriveRaWebViewInteractorFactory implements Factory<BriveRaWebViewInteractor> {
  /**
   * Supplies the parent dependency itself, which reaches the module as comp.
   */
  public final Provider<BriveRaWebViewBuilder.Dependency> parentComponentProvider;

  /**
   * The view, params and listener are the builder inputs; in the component, InstanceFactory
   * returns each one unchanged.
   */
  public final Provider<BriveRaWebViewView> viewProvider;

  public final Provider<BriveRaWebViewParams> paramsProvider;

  public final Provider<DismissListener> listenerProvider;

  /**
   * The provider field names do not follow their types. When wiring, match by type:
   * DownloadEWayBillUseCase, BriveRaWebViewAnalytics and ShareEWayBill.
   */
  public final Provider<DownloadEWayBillUseCase> interactorDepsProvider;

  public final Provider<BriveRaWebViewAnalytics> presenterProvider;

  public final Provider<ShareEWayBill> navigationProvider;

  public BriveRaWebViewInteractorFactory(
      Provider<BriveRaWebViewBuilder.Dependency> parentComponentProvider,
      Provider<BriveRaWebViewView> viewProvider,
      Provider<BriveRaWebViewParams> paramsProvider,
      Provider<DismissListener> listenerProvider,
      Provider<DownloadEWayBillUseCase> interactorDepsProvider,
      Provider<BriveRaWebViewAnalytics> presenterProvider,
      Provider<ShareEWayBill> navigationProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.interactorDepsProvider = interactorDepsProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BriveRaWebViewInteractor get() {
    // Providers are read in the module method's parameter order. All seven types differ, so a
    // mismatch fails at compile time rather than silently swapping values.
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), interactorDepsProvider.get(), presenterProvider.get(), navigationProvider.get());
  }

  public static BriveRaWebViewInteractorFactory create(
      Provider<BriveRaWebViewBuilder.Dependency> parentComponentProvider,
      Provider<BriveRaWebViewView> viewProvider,
      Provider<BriveRaWebViewParams> paramsProvider,
      Provider<DismissListener> listenerProvider,
      Provider<DownloadEWayBillUseCase> interactorDepsProvider,
      Provider<BriveRaWebViewAnalytics> presenterProvider,
      Provider<ShareEWayBill> navigationProvider) {
    return new BriveRaWebViewInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, interactorDepsProvider, presenterProvider, navigationProvider);
  }

  public static BriveRaWebViewInteractor providesInteractorMP(
      BriveRaWebViewBuilder.Dependency comp, BriveRaWebViewView view,
      BriveRaWebViewParams params, DismissListener listener,
      DownloadEWayBillUseCase interactorDeps, BriveRaWebViewAnalytics presenter,
      ShareEWayBill navigation) {
    // checkNotNullFromProvides rejects a null return from the module method instead of passing it
    // on to the component.
    return Preconditions.checkNotNullFromProvides(BriveRaWebViewBuilder.BriveRaWebViewModule.providesInteractorMP(comp, view, params, listener, interactorDeps, presenter, navigation));
  }
}
