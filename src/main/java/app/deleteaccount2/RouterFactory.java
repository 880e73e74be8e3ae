/*
 * Builds the confirmation router from six providers, resolved in constructor order on each get()
 * and passed to DeleteAccountConfirmationModule.router, whose result must be non-null. In the
 * component, the builder slot receives the component itself and the navigator slot receives the
 * RouterControllerFactory built from the view-element and stack factories. The view-controller
 * slot receives the cached BaseViewProvider. Resolving the interactor and view-controller
 * providers here is what first creates them, since the component builds its cached providers only
 * on demand.
 */
package app.deleteaccount2;

import app.provider.StackFactory;
import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView;

import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterFactory implements Factory<DeleteAccountConfirmationRouter> {
  // Despite its name, the component fills this slot with itself, through selfProvider.
  public final Provider<DeleteAccountConfirmationParentComponent> builderProvider;

  public final Provider<DeleteAccountConfirmationView> viewProvider;

  public final Provider<DeleteAccountConfirmationInteractor> interactorProvider;

  // Navigator of type ScreenStackFactory; stackFactoryProvider is a separate StackFactory, so the
  // router receives both.
  public final Provider<ScreenStackFactory> navigatorProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public final Provider<BaseViewProvider> viewControllerProvider;

  public RouterFactory(Provider<DeleteAccountConfirmationParentComponent> builderProvider,
      Provider<DeleteAccountConfirmationView> viewProvider,
      Provider<DeleteAccountConfirmationInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider,
      Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DeleteAccountConfirmationRouter get() {
    // Resolving interactorProvider here also builds the inner interactor and the repository if
    // they do not exist yet.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), navigatorProvider.get(), stackFactoryProvider.get(), viewControllerProvider.get());
  }

  public static RouterFactory create(
      Provider<DeleteAccountConfirmationParentComponent> builderProvider,
      Provider<DeleteAccountConfirmationView> viewProvider,
      Provider<DeleteAccountConfirmationInteractor> interactorProvider,
      Provider<ScreenStackFactory> navigatorProvider, Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    return new RouterFactory(builderProvider, viewProvider, interactorProvider, navigatorProvider, stackFactoryProvider, viewControllerProvider);
  }

  public static DeleteAccountConfirmationRouter router(
      DeleteAccountConfirmationParentComponent builder, DeleteAccountConfirmationView view,
      DeleteAccountConfirmationInteractor interactor, ScreenStackFactory navigator,
      StackFactory stackFactory, BaseViewProvider viewController) {
    // The module's result is checked for null before it is returned, so a null router never
    // reaches the component's cache.
    return Preconditions.checkNotNullFromProvides(DeleteAccountConfirmationModule.router(builder, view, interactor, navigator, stackFactory, viewController));
  }
}
