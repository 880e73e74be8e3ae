/*
 * Produces the interactor by passing the parent component, the presenter, the screen params and a
 * back-tap listener to FennoRelModule.provideDeleteAccountRequestedInfoInteractorMP. get() reads
 * all four providers on each call and returns a fresh result. The component caches it with
 * DoubleCheck, so the compose object and the router share one interactor. The static method
 * performs the same construction for values already in hand. Both paths reject a null interactor
 * from the module.
 */
package fennorel;

import static inject.Preconditions.checkNotNullFromProvides;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;

import inject.Factory;
import inject.Provider;

import Ys.DeleteAccountPresenter;

import fennorel.FennoRelBuilder.FennoRelDependency;
import fennorel.FennoRelBuilder.FennoRelModule;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;

public final class DeleteAccountInteractorFactory implements Factory<DeleteAccountRequestedInfoInteractor> {
  /**
   * The whole parent component is handed to the module, not individual services taken from it.
   */
  public final Provider<FennoRelDependency> parentComponentProvider;

  public final Provider<DeleteAccountPresenter> presenterProvider;

  public final Provider<DeleteAccountRequestedInfoParams> paramsProvider;

  public final Provider<BackTapListener> listenerProvider;

  public DeleteAccountInteractorFactory(
      Provider<FennoRelDependency> parentComponentProvider,
      Provider<DeleteAccountPresenter> presenterProvider,
      Provider<DeleteAccountRequestedInfoParams> paramsProvider,
      Provider<BackTapListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeleteAccountRequestedInfoInteractor get() {
    // Each provider is read once per call. In the component the presenter and params are fixed
    // instances, so repeated calls see the same inputs.
    return provideDeleteAccountRequestedInfoInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static DeleteAccountInteractorFactory create(
      Provider<FennoRelDependency> parentComponentProvider,
      Provider<DeleteAccountPresenter> presenterProvider,
      Provider<DeleteAccountRequestedInfoParams> paramsProvider,
      Provider<BackTapListener> listenerProvider) {
    return new DeleteAccountInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  public static DeleteAccountRequestedInfoInteractor provideDeleteAccountRequestedInfoInteractorMP(
      FennoRelDependency parentComponent, DeleteAccountPresenter presenter,
      DeleteAccountRequestedInfoParams params, BackTapListener listener) {
    return checkNotNullFromProvides(FennoRelModule.provideDeleteAccountRequestedInfoInteractorMP(parentComponent, presenter, params, listener));
  }
}
