/*
 * Creates a DeleteAccountRequestedInfoInteractorCompose around an interactor and then gives it the
 * presenter. get() takes both from providers and makes a new object on every call, so the
 * component wraps this factory in DoubleCheck to keep a single compose object.
 */
package fennorel;

import static rib.PresenterInjector.injectPresenter;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase.DeleteAccountRequestedInfoInteractorCompose;

import inject.Factory;
import inject.Provider;

import Ys.DeleteAccountPresenter;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;

public final class DeleteAccountComposeFactory implements Factory<DeleteAccountRequestedInfoInteractorCompose> {
  public final Provider<DeleteAccountRequestedInfoInteractor> interactorProvider;

  public final Provider<DeleteAccountPresenter> presenterProvider;

  public DeleteAccountComposeFactory(
      Provider<DeleteAccountRequestedInfoInteractor> interactorProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteAccountRequestedInfoInteractorCompose get() {
    // The presenter is injected only after construction, so the compose object briefly exists
    // without one.
    DeleteAccountRequestedInfoInteractorCompose instance = newInstance(interactorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static DeleteAccountComposeFactory create(
      Provider<DeleteAccountRequestedInfoInteractor> interactorProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountComposeFactory(interactorProvider, presenterProvider);
  }

  /**
   * Returns an object with no presenter injected; get() and the component's inject() are the paths
   * that add it.
   */
  public static DeleteAccountRequestedInfoInteractorCompose newInstance(
      DeleteAccountRequestedInfoInteractor tool) {
    return new DeleteAccountRequestedInfoInteractorCompose(tool);
  }
}
