/*
 * Builds the search-location router from five providers. get() resolves each provider in argument
 * order and passes the results to the static router(). router() delegates to
 * SearchLocationProviders.router and turns a null result into a failure. create() is the static
 * way to construct the factory, and router() can also be called directly when the inputs are
 * already at hand.
 */
package searchlocation;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationInteractorV2;

import app.ui.binding2.SearchLocationV2Binding;

import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings("all")
public final class SearchLocationRouterFactory implements Factory<SearchLocationRouter> {
  /**
   * In SearchLocationComponent this provider yields the component itself.
   */
  public final Provider<SearchLocationBuilder.SearchLocationComponent> subcomponentProvider;

  public final Provider<SearchLocationV2Binding> boundViewProvider;

  public final Provider<SearchLocationInteractorV2> interactorProvider;

  /**
   * SearchLocationComponent supplies a RouterControllerFactory here.
   */
  public final Provider<ScreenStackFactory> stackFactoryProvider;

  /**
   * Receives the view factory's output, not the raw view.
   */
  public final Provider<BaseViewProvider> viewProvider;

  public SearchLocationRouterFactory(
      Provider<SearchLocationBuilder.SearchLocationComponent> subcomponentProvider,
      Provider<SearchLocationV2Binding> boundViewProvider,
      Provider<SearchLocationInteractorV2> interactorProvider,
      Provider<ScreenStackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.subcomponentProvider = subcomponentProvider;
    this.boundViewProvider = boundViewProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached here: every get() pulls values from all five providers and builds a new
   * router, so any reuse depends on how the caller wraps this factory.
   */
  @Override
  public SearchLocationRouter get() {
    return router(subcomponentProvider.get(), boundViewProvider.get(), interactorProvider.get(), stackFactoryProvider.get(), viewProvider.get());
  }

  public static SearchLocationRouterFactory create(
      Provider<SearchLocationBuilder.SearchLocationComponent> subcomponentProvider,
      Provider<SearchLocationV2Binding> boundViewProvider,
      Provider<SearchLocationInteractorV2> interactorProvider,
      Provider<ScreenStackFactory> stackFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new SearchLocationRouterFactory(subcomponentProvider, boundViewProvider, interactorProvider, stackFactoryProvider, viewProvider);
  }

  public static SearchLocationRouter router(
      SearchLocationBuilder.SearchLocationComponent subcomponent, SearchLocationV2Binding boundView,
      SearchLocationInteractorV2 interactor, ScreenStackFactory stackFactory,
      BaseViewProvider viewProvider) {
    // checkNotNullFromProvides fails on a null from the provider method instead of returning it.
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationProviders.router(subcomponent, boundView, interactor, stackFactory, viewProvider));
  }
}
