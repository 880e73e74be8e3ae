/*
 * Builds a RenteRenRouter. get() reads all five providers in parameter order and passes the values
 * to the static provideRouter(). The fields are final and set once in the constructor, so one
 * factory always draws from the same providers.
 */
package app.renteren;

import app.provider.NavigatorFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenInteractor;
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Holds only providers, no instance. One router per component comes from the DoubleCheck wrap in
 * RenteRenComponentImpl.
 */
public final class RenteRenRouterFactory implements Factory<RenteRenRouter> {
  /**
   * Supplies the owning component, which RenteRenComponentImpl provides as itself.
   */
  public final Provider<RenteRenBuilder.Component> componentProvider;

  /**
   * In RenteRenComponentImpl, this provider and the view model's input are the same view provider.
   */
  public final Provider<RenteRenView> viewProvider;

  public final Provider<RenteRenInteractor> interactorProvider;

  /**
   * Receives the component's ControllerFactory over the parent's view-element and stack factories.
   */
  public final Provider<NavigatorFactory> routerDependencyProvider;

  /**
   * The view's BaseViewProvider, passed last to provideRouter under the name viewModel.
   */
  public final Provider<BaseViewProvider> viewModelProvider;

  public RenteRenRouterFactory(
      Provider<RenteRenBuilder.Component> componentProvider,
      Provider<RenteRenView> viewProvider,
      Provider<RenteRenInteractor> interactorProvider,
      Provider<NavigatorFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RenteRenRouter get() {
    // All five dependencies are fetched anew on every call. Only the component's wrapper limits
    // how often this runs.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), viewModelProvider.get());
  }

  public static RenteRenRouterFactory create(
      Provider<RenteRenBuilder.Component> componentProvider,
      Provider<RenteRenView> viewProvider,
      Provider<RenteRenInteractor> interactorProvider,
      Provider<NavigatorFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewModelProvider) {
    // Makes a plain constructor call and resolves no provider.
    return new RenteRenRouterFactory(componentProvider, viewProvider, interactorProvider, routerDependencyProvider, viewModelProvider);
  }

  public static RenteRenRouter provideRouter(RenteRenBuilder.Component component,
      RenteRenView view, RenteRenInteractor interactor,
      NavigatorFactory routerDependency, BaseViewProvider viewModel) {
    // Goes through RenteRenModule.Companion. Argument order must match its provideRouter,
    // and a null result throws here.
    return Preconditions.checkNotNullFromProvides(RenteRenBuilder.RenteRenModule.Companion.provideRouter(component, view, interactor, routerDependency, viewModel));
  }
}
