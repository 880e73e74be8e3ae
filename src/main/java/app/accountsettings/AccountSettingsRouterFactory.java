/*
 * Creates the account settings router from six providers, reading each once per get() and passing
 * the values to AccountSettingsModule.router, whose result goes through checkNotNullFromProvides.
 * AccountSettingsComponent supplies the component itself as builderProvider, the view instance,
 * the compose factory, a RouterControllerFactory as parentProvider, the wrapped view provider and
 * the stack factory provider. Because the compose factory it is given builds a new object on each
 * get(), each get() here also yields a new compose object.
 */
package app.accountsettings;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ScreenStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.composeBase.AccountSettingsInteractorCompose;

public final class AccountSettingsRouterFactory implements Factory<AccountSettingsRouter> {
  public final Provider<AccountSettingsBuilder.AccountSettingsRouterComponent> builderProvider;

  public final Provider<AccountSettingsViewCompose> viewProvider;

  public final Provider<AccountSettingsInteractorCompose> composeProvider;

  /**
   * Typed as ScreenStackFactory; AccountSettingsComponent passes its RouterControllerFactory here,
   * built from the view element and stack factory providers.
   */
  public final Provider<ScreenStackFactory> parentProvider;

  public final Provider<BaseViewProvider> viewProviderDep;

  /**
   * Receives the same StackFactoryProvider that also feeds the RouterControllerFactory passed as
   * parentProvider.
   */
  public final Provider<StackFactory> stackProvider;

  public AccountSettingsRouterFactory(Provider<AccountSettingsBuilder.AccountSettingsRouterComponent> builderProvider, Provider<AccountSettingsViewCompose> viewProvider, Provider<AccountSettingsInteractorCompose> composeProvider, Provider<ScreenStackFactory> parentProvider, Provider<BaseViewProvider> viewProviderDep, Provider<StackFactory> stackProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.composeProvider = composeProvider;
    this.parentProvider = parentProvider;
    this.viewProviderDep = viewProviderDep;
    this.stackProvider = stackProvider;
  }

  @Override
  public AccountSettingsRouter get() {
    // Argument order must match router(). Two view inputs sit side by side (AccountSettingsViewCompose
    // and BaseViewProvider), so check types when editing.
    return router(builderProvider.get(), viewProvider.get(), composeProvider.get(), parentProvider.get(), viewProviderDep.get(), stackProvider.get());
  }

  public static AccountSettingsRouterFactory create(Provider<AccountSettingsBuilder.AccountSettingsRouterComponent> builderProvider, Provider<AccountSettingsViewCompose> viewProvider, Provider<AccountSettingsInteractorCompose> composeProvider, Provider<ScreenStackFactory> parentProvider, Provider<BaseViewProvider> viewProviderDep, Provider<StackFactory> stackProvider) {
    return new AccountSettingsRouterFactory(builderProvider, viewProvider, composeProvider, parentProvider, viewProviderDep, stackProvider);
  }

  /**
   * Usable directly with plain values; get() only fetches the six values and calls this.
   */
  public static AccountSettingsRouter router(AccountSettingsBuilder.AccountSettingsRouterComponent builder, AccountSettingsViewCompose view, AccountSettingsInteractorCompose compose, ScreenStackFactory parent, BaseViewProvider viewProviderDep, StackFactory stack) {
    return Preconditions.checkNotNullFromProvides(AccountSettingsBuilder.AccountSettingsModule.router(builder, view, compose, parent, viewProviderDep, stack));
  }
}
