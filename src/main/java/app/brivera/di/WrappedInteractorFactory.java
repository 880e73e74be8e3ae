/*
 * Wraps the shared-module interactor in the Android-side BriveRaWebViewInteractor and injects the
 * presenter into the wrapper before returning it.
 */
package app.brivera.di;

import app.customer.utility.WebViewController;

import com.zenrevan.android.customerapp.root.webview.brivera.BriveRaWebViewInteractor;

import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class WrappedInteractorFactory implements Factory<BriveRaWebViewInteractor> {
  public final Provider<in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor> interactorProvider;

  public final Provider<WebViewController> presenterProvider;

  public WrappedInteractorFactory(Provider<in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor> interactorProvider,
      Provider<WebViewController> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BriveRaWebViewInteractor get() {
    // Injection happens before the return, so get() never hands out a wrapper without its
    // presenter. In the component the inner interactor comes from a memoized provider, so every
    // wrapper shares it.
    BriveRaWebViewInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static WrappedInteractorFactory create(
      Provider<in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor> interactorProvider,
      Provider<WebViewController> presenterProvider) {
    return new WrappedInteractorFactory(interactorProvider, presenterProvider);
  }

  public static BriveRaWebViewInteractor newInstance(
      in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor interactor) {
    // This method only wraps and leaves the presenter uninjected; get() is the path that also
    // injects it.
    return new BriveRaWebViewInteractor(interactor);
  }
}
