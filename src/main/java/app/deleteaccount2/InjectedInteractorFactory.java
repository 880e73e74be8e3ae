/*
 * Builds the wrapper interactor: get() obtains the inner interactor, wraps it in a new wrapper and
 * then injects the presenter into that wrapper. Each get() makes a new wrapper, and the component
 * keeps one by wrapping this factory in DoubleCheck.
 */
package app.deleteaccount2;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor;

import app.accountdeletion2.AccountDeletionView;

import rib.PresenterInjector;

import inject.Factory;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InjectedInteractorFactory implements Factory<DeleteAccountConfirmationInteractor> {
  // In the component this is the cached inner interactor, so every wrapper made here would share
  // the same inner instance.
  public final Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor> interactorProvider;

  public final Provider<AccountDeletionView> presenterProvider;

  public InjectedInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor> interactorProvider,
      Provider<AccountDeletionView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeleteAccountConfirmationInteractor get() {
    DeleteAccountConfirmationInteractor instance = newInstance(interactorProvider.get());
    // The presenter is injected after construction, so the wrapper's constructor runs before a
    // presenter is set.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InjectedInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor> interactorProvider,
      Provider<AccountDeletionView> presenterProvider) {
    return new InjectedInteractorFactory(interactorProvider, presenterProvider);
  }

  // Only constructs the wrapper; presenter injection happens solely in get(), so a caller using
  // this method directly gets a wrapper without one.
  public static DeleteAccountConfirmationInteractor newInstance(
      in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor interactor) {
    return new DeleteAccountConfirmationInteractor(interactor);
  }
}
