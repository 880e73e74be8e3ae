/*
 * Produces the shared account settings interactor by handing the parent dependency, the presenter
 * and the shared dependency to the builder module. get() resolves all three providers at call
 * time, and the static method rejects a null result from the module.
 */
package accountsettings2;

import account2.AccountSettingsDependency;
import accountsettings.DeleteAccountInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor;

public final class AccountSettingsInteractorMpFactory implements Factory<AccountSettingsInteractor> {
  /**
   * Held as providers so the values are fetched only when get() runs, not when the factory is
   * created.
   */
  public final Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponent;

  public final Provider<DeleteAccountInteractor> presenter;

  public final Provider<AccountSettingsDependency> sharedDependency;

  public AccountSettingsInteractorMpFactory(
      Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponent,
      Provider<DeleteAccountInteractor> presenter,
      Provider<AccountSettingsDependency> sharedDependency) {
    this.parentComponent = parentComponent;
    this.presenter = presenter;
    this.sharedDependency = sharedDependency;
  }

  @Override
  public AccountSettingsInteractor get() {
    // Reads the providers in argument order on each call; the component wraps this factory in
    // DoubleCheck, so there it runs once.
    return provideAccountSettingsInteractorMP(parentComponent.get(), presenter.get(), sharedDependency.get());
  }

  public static AccountSettingsInteractorMpFactory create(
      Provider<AccountSettingsBuilder.AccountSettingsDependency> parentComponent,
      Provider<DeleteAccountInteractor> presenter,
      Provider<AccountSettingsDependency> sharedDependency) {
    return new AccountSettingsInteractorMpFactory(parentComponent, presenter, sharedDependency);
  }

  public static AccountSettingsInteractor provideAccountSettingsInteractorMP(
      AccountSettingsBuilder.AccountSettingsDependency parentComponent,
      DeleteAccountInteractor presenter, AccountSettingsDependency sharedDependency) {
    // Throws if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.Module.provideAccountSettingsInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
