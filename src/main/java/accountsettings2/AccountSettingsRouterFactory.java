/*
 * Creates the account settings router from six providers, resolving each only when get() runs and
 * passing the values to the builder module's router method. The component supplies itself, the
 * view, the profile-flow interactor factory, a listener factory, the cached view model and a stack
 * factory. A null router from the module is rejected.
 */
package accountsettings2;

import app.provider.ScreenStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AccountSettingsRouterFactory implements Factory<AccountSettingsRouter> {
  public final Provider<AccountSettingsBuilder.AccountSettingsComponent> component;

  public final Provider<AccountSettingsView> view;

  /**
   * In the component this is an uncached factory, so each get() here receives a new profile-flow
   * interactor.
   */
  public final Provider<AccountSettingsInteractor> interactor;

  /**
   * Typed as a screen stack factory; the component passes its RouterControllerFactory here.
   */
  public final Provider<ScreenStackFactory> listener;

  public final Provider<BaseViewProvider> viewModel;

  public final Provider<StackFactory> stackFactory;

  public AccountSettingsRouterFactory(
      Provider<AccountSettingsBuilder.AccountSettingsComponent> component,
      Provider<AccountSettingsView> view,
      Provider<AccountSettingsInteractor> interactor,
      Provider<ScreenStackFactory> listener,
      Provider<BaseViewProvider> viewModel,
      Provider<StackFactory> stackFactory) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.listener = listener;
    this.viewModel = viewModel;
    this.stackFactory = stackFactory;
  }

  @Override
  public AccountSettingsRouter get() {
    // Reads each provider once per call, in parameter order; the component caches the router, so
    // this normally runs only once.
    return router(component.get(), view.get(), interactor.get(), listener.get(), viewModel.get(), stackFactory.get());
  }

  public static AccountSettingsRouterFactory create(
      Provider<AccountSettingsBuilder.AccountSettingsComponent> component,
      Provider<AccountSettingsView> view,
      Provider<AccountSettingsInteractor> interactor,
      Provider<ScreenStackFactory> listener,
      Provider<BaseViewProvider> viewModel,
      Provider<StackFactory> stackFactory) {
    return new AccountSettingsRouterFactory(component, view, interactor, listener, viewModel, stackFactory);
  }

  public static AccountSettingsRouter router(AccountSettingsBuilder.AccountSettingsComponent component,
      AccountSettingsView view, AccountSettingsInteractor interactor, ScreenStackFactory listener,
      BaseViewProvider viewModel, StackFactory stackFactory) {
    // Throws instead of returning null if the module yields no router.
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.Module.router(component, view, interactor, listener, viewModel, stackFactory));
  }
}
