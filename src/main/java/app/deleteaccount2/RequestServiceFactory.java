/*
 * Supplies the account deletion repository by passing the parent dependency to
 * DeleteAccountConfirmationModule.deleteAccountRequestService and rejecting a null result. get()
 * resolves the dependency provider on every call; caching is left to the component's DoubleCheck
 * wrapper.
 */
package app.deleteaccount2;

import app.account.AccountDeletionRepository;
import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestServiceFactory implements Factory<AccountDeletionRepository> {
  // Its only input; the component passes an InstanceFactory here, so each get() sees the same
  // dependency.
  public final Provider<DeleteAccountConfirmationDependency> parentComponentProvider;

  public RequestServiceFactory(
      Provider<DeleteAccountConfirmationDependency> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  @Override
  public AccountDeletionRepository get() {
    return deleteAccountRequestService(parentComponentProvider.get());
  }

  public static RequestServiceFactory create(
      Provider<DeleteAccountConfirmationDependency> parentComponentProvider) {
    return new RequestServiceFactory(parentComponentProvider);
  }

  public static AccountDeletionRepository deleteAccountRequestService(
      DeleteAccountConfirmationDependency parentComponent) {
    // Callers can build the repository through this static method without any provider, and they
    // get the same null check.
    return Preconditions.checkNotNullFromProvides(DeleteAccountConfirmationModule.deleteAccountRequestService(parentComponent));
  }
}
