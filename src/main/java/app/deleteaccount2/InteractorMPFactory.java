/*
 * Creates the inner interactor by resolving five providers on each get() and passing the values to
 * DeleteAccountConfirmationModule.interactorMP. Those five are the parent dependency, the
 * presenter view, the listener, the params and the account deletion repository. The static
 * interactorMP requires a non-null result from the module. The component wraps this factory in
 * DoubleCheck, so one interactor serves both the interactorMP() accessor and the wrapper
 * interactor.
 */
package app.deleteaccount2;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor;

import app.account.AccountDeletionRepository;
import app.accountdeletion2.AccountDeletionView;
import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency;
import app.deleteaccount4.DeleteAccountCallbacks;
import app.deleteaccount4.DeleteAccountConfirmationParams;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorMPFactory implements Factory<DeleteAccountConfirmationInteractor> {
  // In the component, the dependency, listener and params providers return fixed instances, while
  // the presenter and repository come from cached providers.
  public final Provider<DeleteAccountConfirmationDependency> parentComponentProvider;

  public final Provider<AccountDeletionView> presenterProvider;

  public final Provider<DeleteAccountCallbacks> listenerProvider;

  public final Provider<DeleteAccountConfirmationParams> paramsProvider;

  public final Provider<AccountDeletionRepository> requestServiceProvider;

  public InteractorMPFactory(
      Provider<DeleteAccountConfirmationDependency> parentComponentProvider,
      Provider<AccountDeletionView> presenterProvider,
      Provider<DeleteAccountCallbacks> listenerProvider,
      Provider<DeleteAccountConfirmationParams> paramsProvider,
      Provider<AccountDeletionRepository> requestServiceProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.requestServiceProvider = requestServiceProvider;
  }

  @Override
  public DeleteAccountConfirmationInteractor get() {
    // Builds a new interactor on each call; all five providers are resolved left to right before
    // the module method runs.
    return interactorMP(parentComponentProvider.get(), presenterProvider.get(), listenerProvider.get(), paramsProvider.get(), requestServiceProvider.get());
  }

  public static InteractorMPFactory create(
      Provider<DeleteAccountConfirmationDependency> parentComponentProvider,
      Provider<AccountDeletionView> presenterProvider,
      Provider<DeleteAccountCallbacks> listenerProvider,
      Provider<DeleteAccountConfirmationParams> paramsProvider,
      Provider<AccountDeletionRepository> requestServiceProvider) {
    return new InteractorMPFactory(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, requestServiceProvider);
  }

  public static DeleteAccountConfirmationInteractor interactorMP(
      DeleteAccountConfirmationDependency parentComponent, AccountDeletionView presenter,
      DeleteAccountCallbacks listener, DeleteAccountConfirmationParams params,
      AccountDeletionRepository requestService) {
    // A null from the module method fails here with a provides-method error instead of reaching
    // the wrapper interactor.
    return Preconditions.checkNotNullFromProvides(DeleteAccountConfirmationModule.interactorMP(parentComponent, presenter, listener, params, requestService));
  }
}
