/*
 * Builds the profile-flow account settings interactor around the shared interactor and then
 * injects the presenter into it. get() pulls the shared interactor from its provider and
 * constructs the wrapper with newInstance(). Only after that does it set the presenter, so no
 * presenter is present during construction.
 */
package accountsettings2;

import accountsettings.DeleteAccountInteractor;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor;

import inject.Factory;
import inject.Provider;

public final class AccountSettingsInteractorFactory implements Factory<AccountSettingsInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor> sharedInteractor;

  public final Provider<DeleteAccountInteractor> presenter;

  public AccountSettingsInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor> sharedInteractor,
      Provider<DeleteAccountInteractor> presenter) {
    this.sharedInteractor = sharedInteractor;
    this.presenter = presenter;
  }

  @Override
  public AccountSettingsInteractor get() {
    // No caching happens here: each get() creates a new wrapper, although the shared interactor
    // provider the component passes returns one cached instance.
    AccountSettingsInteractor instance = newInstance(sharedInteractor.get());
    rib.PresenterInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static AccountSettingsInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor> sharedInteractor,
      Provider<DeleteAccountInteractor> presenter) {
    return new AccountSettingsInteractorFactory(sharedInteractor, presenter);
  }

  /**
   * Constructs without a presenter; a caller that skips injection gets an interactor whose
   * presenter was never injected.
   */
  public static AccountSettingsInteractor newInstance(
      in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor sharedInteractor) {
    return new AccountSettingsInteractor(sharedInteractor);
  }
}
