/*
 * Wraps the shared interactor in a new presenting SeltaTiaInteractor and injects the presenter
 * into it before returning it. Each get() builds a fresh wrapper, while the shared instance comes
 * from its provider, which the component caches.
 */
package app.dordaren;

import inject.Factory;
import inject.Provider;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor;

import app.session2.PopupListener;

public final class PresentingInteractorFactory implements Factory<SeltaTiaInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor> interactorProvider;

  public final Provider<PopupListener> presenterProvider;

  public PresentingInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor> interactorProvider,
      Provider<PopupListener> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Injection must come after construction and before the return, so the router never receives an
   * interactor without its presenter.
   */
  @Override
  public SeltaTiaInteractor get() {
    SeltaTiaInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static PresentingInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor> interactorProvider,
      Provider<PopupListener> presenterProvider) {
    return new PresentingInteractorFactory(interactorProvider, presenterProvider);
  }

  /**
   * Only builds the wrapper, so a caller using this directly must inject the presenter itself, as
   * get() does.
   */
  public static SeltaTiaInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor interactor) {
    return new SeltaTiaInteractor(interactor);
  }
}
