/*
 * Builds a new AccountSettingsInteractorCompose around the interactor on each get() and then
 * injects the presenter into it, so each compose object leaves get() with both set. create() only
 * stores the two providers; newInstance() constructs without injecting.
 */
package app.accountsettings;

import inject.Factory;
import inject.Provider;

import rib.PresenterInjector;

import accountsettings.DeleteAccountInteractor;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.composeBase.AccountSettingsInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor;

public final class AccountSettingsComposeFactory implements Factory<AccountSettingsInteractorCompose> {
  public final Provider<AccountSettingsInteractor> interactorProvider;

  public final Provider<DeleteAccountInteractor> presenterProvider;

  public AccountSettingsComposeFactory(Provider<AccountSettingsInteractor> interactorProvider, Provider<DeleteAccountInteractor> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountSettingsInteractorCompose get() {
    // The interactor is passed to the constructor and the presenter is injected only afterwards,
    // so code in the AccountSettingsInteractorCompose constructor runs before its presenter is
    // set.
    AccountSettingsInteractorCompose instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AccountSettingsComposeFactory create(Provider<AccountSettingsInteractor> interactorProvider, Provider<DeleteAccountInteractor> presenterProvider) {
    return new AccountSettingsComposeFactory(interactorProvider, presenterProvider);
  }

  public static AccountSettingsInteractorCompose newInstance(AccountSettingsInteractor interactor) {
    return new AccountSettingsInteractorCompose(interactor);
  }
}
