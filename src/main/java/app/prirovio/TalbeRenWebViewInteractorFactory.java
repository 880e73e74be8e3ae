/*
 * Builds the app-side TalbeRenWebViewInteractor by wrapping the shared-package interactor, then
 * hands it the presenter through PresenterInjector. Unlike the other factories here, it calls a
 * constructor itself instead of a module method and applies no checkNotNullFromProvides step.
 */
package app.prirovio;

import app.talberen.Presenter;
import com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class TalbeRenWebViewInteractorFactory
    implements Factory<TalbeRenWebViewInteractor> {
  public final Provider<in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor> sharedInteractorProvider;

  public final Provider<Presenter> presenterProvider;

  public TalbeRenWebViewInteractorFactory(
      Provider<in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor> sharedInteractorProvider,
      Provider<Presenter> presenterProvider) {
    this.sharedInteractorProvider = sharedInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter can be injected only after the instance exists, so construction comes first.
   * Both the shared interactor and the presenter are resolved anew on each call.
   */
  @Override
  public TalbeRenWebViewInteractor get() {
    TalbeRenWebViewInteractor instance = newInstance(sharedInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static TalbeRenWebViewInteractorFactory create(
      Provider<in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor> sharedInteractorProvider,
      Provider<Presenter> presenterProvider) {
    return new TalbeRenWebViewInteractorFactory(sharedInteractorProvider, presenterProvider);
  }

  /**
   * Only constructs the interactor. The presenter step in get() is not part of it, so direct
   * callers must call PresenterInjector.injectPresenter themselves.
   */
  public static TalbeRenWebViewInteractor newInstance(
      in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor sharedInteractor) {
    return new TalbeRenWebViewInteractor(sharedInteractor);
  }
}
