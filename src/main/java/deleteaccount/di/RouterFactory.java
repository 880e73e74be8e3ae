/*
 * Produces the router for the delete-account-reasons screen. It gathers six inputs from their
 * providers and passes them to DeleteAccountReasonsModule.router: the owning component, the view,
 * the UI interactor, a screen-stack dependency, the stack factory and the view-model. get()
 * resolves every provider and builds a new router on each call. The component caches the first
 * router it produces.
 */
package deleteaccount.di;

import app.provider.StackFactory;
import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView;

import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<DeleteAccountReasonsRouter> {
  // In the component, this provider returns the component itself, wrapped before its constructor
  // finished.
  public final Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent> componentProvider;

  public final Provider<DeleteAccountReasonsView> viewProvider;

  public final Provider<DeleteAccountReasonsInteractor> interactorProvider;

  // In the component, this is the RouterControllerFactory built from the parent's view-element
  // factory and stack factory.
  public final Provider<ScreenStackFactory> dependencyProvider;

  // In the component, this provider asks the parent for its stack factory on each call.
  public final Provider<StackFactory> stackFactoryProvider;

  public final Provider<BaseViewProvider> viewModelProvider;

  public RouterFactory(
      Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent> componentProvider,
      Provider<DeleteAccountReasonsView> viewProvider,
      Provider<DeleteAccountReasonsInteractor> interactorProvider,
      Provider<ScreenStackFactory> dependencyProvider,
      Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.stackFactoryProvider = stackFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DeleteAccountReasonsRouter get() {
    // Resolving interactorProvider creates the UI interactor, and with it the shared interactor,
    // unless they are already cached. This means the first router request builds most of the
    // screen's graph.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), dependencyProvider.get(), stackFactoryProvider.get(), viewModelProvider.get());
  }

  public static RouterFactory create(
      Provider<DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent> componentProvider,
      Provider<DeleteAccountReasonsView> viewProvider,
      Provider<DeleteAccountReasonsInteractor> interactorProvider,
      Provider<ScreenStackFactory> dependencyProvider,
      Provider<StackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, dependencyProvider, stackFactoryProvider, viewModelProvider);
  }

  public static DeleteAccountReasonsRouter router(
      DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent component,
      DeleteAccountReasonsView view, DeleteAccountReasonsInteractor interactor,
      ScreenStackFactory dependency, StackFactory stackFactory,
      BaseViewProvider viewProvider) {
    // A null router from the module method fails here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(DeleteAccountReasonsModule.router(component, view, interactor, dependency, stackFactory, viewProvider));
  }
}
