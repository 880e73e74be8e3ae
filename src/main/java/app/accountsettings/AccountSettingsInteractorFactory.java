/*
 * Produces the account settings interactor by reading its three providers on each get() and
 * handing the values to AccountSettingsModule.provideAccountSettingsInteractorMP. The module's
 * result goes through checkNotNullFromProvides before it is returned. AccountSettingsComponent
 * wraps this factory in DoubleCheck and feeds it the parent component, the view and the shared
 * dependency.
 */
package app.accountsettings;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import accountsettings.DeleteAccountInteractor;
import account2.AccountSettingsDependency;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor;

public final class AccountSettingsInteractorFactory implements Factory<AccountSettingsInteractor> {
  public final Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponentProvider;

  public final Provider<DeleteAccountInteractor> userProvider;

  public final Provider<AccountSettingsDependency> sharedDependencyProvider;

  public AccountSettingsInteractorFactory(Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponentProvider, Provider<DeleteAccountInteractor> userProvider, Provider<AccountSettingsDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.userProvider = userProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public AccountSettingsInteractor get() {
    // The providers are read left to right, parent first, before the module method is called.
    return provideAccountSettingsInteractorMP(parentComponentProvider.get(), userProvider.get(), sharedDependencyProvider.get());
  }

  public static AccountSettingsInteractorFactory create(Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponentProvider, Provider<DeleteAccountInteractor> userProvider, Provider<AccountSettingsDependency> sharedDependencyProvider) {
    return new AccountSettingsInteractorFactory(parentComponentProvider, userProvider, sharedDependencyProvider);
  }

  /**
   * Can be called directly with plain values; get() is a thin wrapper over it. In
   * AccountSettingsComponent the DeleteAccountInteractor argument is the view passed to the
   * builder.
   */
  public static AccountSettingsInteractor provideAccountSettingsInteractorMP(AccountSettingsBuilder.AccountSettingsDependency parentComponent, DeleteAccountInteractor user, AccountSettingsDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.AccountSettingsModule.provideAccountSettingsInteractorMP(parentComponent, user, sharedDependency));
  }
}
