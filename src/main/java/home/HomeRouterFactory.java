/*
 * Supplies the home router. Each get pulls one value from each of its six providers, in
 * declaration order, and hands them to HomeModule.router. A null result is rejected. The factory
 * does no caching itself: DaggerHomeComponent wraps it in DoubleCheck, so get runs at most once
 * per component. The static router method lets a caller build a router directly from values,
 * without providers.
 */
package home;

import app.provider.ElemWrapperFactory;

import com.zenrevan.android.customerapp.loggedin.booking.home.HomeInteractor;

import app.ui.binding2.HomeBinding;
import app.config.repo.AppConfigRepository;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomeRouterFactory implements Factory<HomeRouter> {
  // In DaggerHomeComponent this provider yields the component instance itself.
  public final Provider<HomeBuilder.HomeComponent> builderProvider;

  public final Provider<HomeBinding> bindViewProvider;

  public final Provider<HomeInteractor> interactorProvider;

  public final Provider<AppConfigRepository> appConfigRepoProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public final Provider<ElemWrapperFactory> resolverProvider;

  public HomeRouterFactory(Provider<HomeBuilder.HomeComponent> builderProvider,
      Provider<HomeBinding> bindViewProvider, Provider<HomeInteractor> interactorProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<BaseViewProvider> viewProvider, Provider<ElemWrapperFactory> resolverProvider) {
    this.builderProvider = builderProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.viewProvider = viewProvider;
    this.resolverProvider = resolverProvider;
  }

  // Every call pulls fresh values from all six providers, so any failure inside a provider
  // propagates out of get.
  @Override
  public HomeRouter get() {
    return router(builderProvider.get(), bindViewProvider.get(), interactorProvider.get(), appConfigRepoProvider.get(), viewProvider.get(), resolverProvider.get());
  }

  public static HomeRouterFactory create(Provider<HomeBuilder.HomeComponent> builderProvider,
      Provider<HomeBinding> bindViewProvider, Provider<HomeInteractor> interactorProvider,
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<BaseViewProvider> viewProvider, Provider<ElemWrapperFactory> resolverProvider) {
    return new HomeRouterFactory(builderProvider, bindViewProvider, interactorProvider, appConfigRepoProvider, viewProvider, resolverProvider);
  }

  // checkNotNullFromProvides turns a null return from HomeModule.router into a failure instead of
  // passing the null on.
  public static HomeRouter router(HomeBuilder.HomeComponent builder, HomeBinding bindView,
      HomeInteractor interactor, AppConfigRepository appConfigRepo, BaseViewProvider viewProvider, ElemWrapperFactory resolver) {
    return Preconditions.checkNotNullFromProvides(HomeBuilder.HomeModule.router(builder, bindView, interactor, appConfigRepo, viewProvider, resolver));
  }
}
