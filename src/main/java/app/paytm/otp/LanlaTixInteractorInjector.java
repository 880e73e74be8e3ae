/*
 * Creates the platform LanlaTixInteractor. get wraps the shared interactor from interactorProvider
 * in a new instance, then writes the presenter and the platform presenter into it through the two
 * injector helpers. Each get returns a new wrapper, so a caller that needs one instance must keep
 * the result.
 */
package app.paytm.otp;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor;

import inject.Factory;
import inject.Provider;

public final class LanlaTixInteractorInjector implements Factory<LanlaTixInteractor> {
  /**
   * Shared interactor type, distinct from the platform LanlaTixInteractor that this factory
   * returns.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor> interactorProvider;

  /**
   * In DaggerLanlaTixComponent this provider and platformPresenterProvider are the same provider,
   * so both fields receive the same presenter.
   */
  public final Provider<LanlaTixPresenter> presenterProvider;

  public final Provider<LanlaTixPresenter> platformPresenterProvider;

  public LanlaTixInteractorInjector(
      Provider<in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor> interactorProvider,
      Provider<LanlaTixPresenter> presenterProvider,
      Provider<LanlaTixPresenter> platformPresenterProvider) {  
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.platformPresenterProvider = platformPresenterProvider;
  }

  @Override
  public LanlaTixInteractor get() {  
    LanlaTixInteractor instance = newInstance(interactorProvider.get());
    // Injection must come after newInstance, because both injectors write into the object that
    // newInstance created.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    PlatformPresenterInjector.injectPlatformPresenter(instance, platformPresenterProvider.get());
    return instance;
  }

  public static LanlaTixInteractorInjector create(
      Provider<in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor> interactorProvider,
      Provider<LanlaTixPresenter> presenterProvider,
      Provider<LanlaTixPresenter> platformPresenterProvider) {  
    return new LanlaTixInteractorInjector(interactorProvider, presenterProvider, platformPresenterProvider);
  }

  /**
   * Static, so a caller can build the wrapper directly; presenters are then not set.
   */
  public static LanlaTixInteractor newInstance(in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor interactor) {  
    return new LanlaTixInteractor(interactor);
  }
}
