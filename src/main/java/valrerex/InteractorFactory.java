/*
 * Builds the profile-flow ValreRexInteractor by wrapping the shared-package interactor supplied by
 * interactorProvider. It then hands the wrapped instance the SupportTapHandler from
 * presenterProvider through PresenterInjector. The component feeds it the shared interactor
 * provider and the view-backed presenter provider.
 */
package valrerex;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor;

import app.helpsupport2.SupportTapHandler;
import rib.PresenterInjector;
import inject.Factory;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<ValreRexInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor> interactorProvider;

  public final Provider<SupportTapHandler> presenterProvider;

  public InteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor> interactorProvider,
      Provider<SupportTapHandler> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ValreRexInteractor get() {
    // The presenter is injected after construction rather than passed to the constructor, so the
    // instance returned by get has gone through both steps; calling newInstance alone does not run
    // the injection step.
    ValreRexInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor> interactorProvider,
      Provider<SupportTapHandler> presenterProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider);
  }

  public static ValreRexInteractor newInstance(
      in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor interactor) {
    return new ValreRexInteractor(interactor);
  }
}
