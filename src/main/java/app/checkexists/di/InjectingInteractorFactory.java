/*
 * Builds the com.zenrevan CheckExistsInteractor as a wrapper around the shared in.porter
 * CheckExistsInteractor. get() resolves the shared interactor, constructs a new wrapper through
 * newInstance, and then injects the LoginView presenter into it with PresenterInjector before
 * returning it.
 */
package app.checkexists.di;

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor;

import app.login3.LoginView;
import rib.PresenterInjector;

import inject.Factory;
import inject.Provider;

public final class InjectingInteractorFactory implements Factory<CheckExistsInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor> interactorProvider;

  public final Provider<LoginView> presenterProvider;

  public InjectingInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor> interactorProvider,
      Provider<LoginView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckExistsInteractor get() {
    CheckExistsInteractor instance = newInstance(interactorProvider.get());
    // Injection happens only after construction, so the wrapper's constructor cannot rely on a
    // presenter. Every get() returns a distinct wrapper, even when the shared interactor behind it
    // is reused.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InjectingInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor> interactorProvider,
      Provider<LoginView> presenterProvider) {
    return new InjectingInteractorFactory(interactorProvider, presenterProvider);
  }

  public static CheckExistsInteractor newInstance(
      in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor interactorProvider) {
    // Despite its name, the parameter is the resolved interactor, not a provider.
    return new CheckExistsInteractor(interactorProvider);
  }
}
