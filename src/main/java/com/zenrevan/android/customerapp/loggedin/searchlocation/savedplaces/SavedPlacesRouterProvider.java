/*
 * Builds a SavedPlacesRouter by taking one value from each of six providers and passing them, in
 * order, to SavedPlacesModule.router, then checking the result with checkNotNullFromProvides.
 * create() and the constructor only store the providers, so no input is resolved until get() runs.
 * The static router() method performs the same module call on values already obtained, without
 * going through any provider.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces;

import app.provider.NavigatorFactory;
import app.provider.ScreenStackFactory;

import app.ui.binding2.SavedPlacesBinding3;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedPlacesRouterProvider implements Factory<SavedPlacesRouter> {
  public final Provider<SavedPlacesBuilder.SavedPlacesComponent> componentProvider;

  public final Provider<SavedPlacesBinding3> bindViewProvider;

  public final Provider<SavedPlacesInteractor> interactorProvider;

  // navigatorProvider supplies the NavigatorFactory and viewControllerProvider supplies the
  // ScreenStackFactory. DaggerSavedPlacesComponent fills them with its ControllerFactory and
  // RouterControllerFactory respectively.
  public final Provider<NavigatorFactory> navigatorProvider;

  public final Provider<ScreenStackFactory> viewControllerProvider;

  // Supplies the BaseViewProvider produced by SavedPlacesViewProvider, not the raw
  // SavedPlacesView.
  public final Provider<BaseViewProvider> viewProvider;

  public SavedPlacesRouterProvider(Provider<SavedPlacesBuilder.SavedPlacesComponent> componentProvider,
      Provider<SavedPlacesBinding3> bindViewProvider,
      Provider<SavedPlacesInteractor> interactorProvider,
      Provider<NavigatorFactory> navigatorProvider,
      Provider<ScreenStackFactory> viewControllerProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SavedPlacesRouter get() {
    // Each call resolves all six providers again and builds a new router. The providers are read
    // in parameter order, component first and view provider last.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), navigatorProvider.get(), viewControllerProvider.get(), viewProvider.get());
  }

  public static SavedPlacesRouterProvider create(
      Provider<SavedPlacesBuilder.SavedPlacesComponent> componentProvider,
      Provider<SavedPlacesBinding3> bindViewProvider,
      Provider<SavedPlacesInteractor> interactorProvider,
      Provider<NavigatorFactory> navigatorProvider,
      Provider<ScreenStackFactory> viewControllerProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new SavedPlacesRouterProvider(componentProvider, bindViewProvider, interactorProvider, navigatorProvider, viewControllerProvider, viewProvider);
  }

  public static SavedPlacesRouter router(SavedPlacesBuilder.SavedPlacesComponent component,
      SavedPlacesBinding3 bindView, SavedPlacesInteractor interactor,
      NavigatorFactory navigator, ScreenStackFactory viewController, BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(SavedPlacesBuilder.SavedPlacesModule.router(component, bindView, interactor, navigator, viewController, view));
  }
}
