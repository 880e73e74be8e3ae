/*
 * Produces the home error container router from five providers. get resolves each one and passes
 * the values to the static router method, which delegates to the builder module's router method
 * and rejects a null result. The static create is how the component wires this factory, and router
 * builds a router directly from plain values.
 */
package app.homeerror;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerInteractor;

import app.ui.binding2.HomeErrorContainerBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class HomeErrorContainerRouterFactory implements Factory<HomeErrorContainerRouter> {
  public final Provider<HomeErrorContainerBuilder.Component> builderProvider;

  public final Provider<HomeErrorContainerBinding> bindingViewProvider;

  public final Provider<HomeErrorContainerInteractor> interactorProvider;

  // In the component this slot receives the ScreenFactory, which supplies the ElemWrapperFactory.
  public final Provider<ElemWrapperFactory> parentRouterProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public HomeErrorContainerRouterFactory(
      Provider<HomeErrorContainerBuilder.Component> builderProvider,
      Provider<HomeErrorContainerBinding> bindingViewProvider,
      Provider<HomeErrorContainerInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.builderProvider = builderProvider;
    this.bindingViewProvider = bindingViewProvider;
    this.interactorProvider = interactorProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.viewProvider = viewProvider;
  }

  // Resolves in a fixed order: component, binding, interactor, parent router, view provider. If
  // one of them fails, router creation stops before the module is called.
  @Override
  public HomeErrorContainerRouter get() {
    return router(builderProvider.get(), bindingViewProvider.get(), interactorProvider.get(), parentRouterProvider.get(), viewProvider.get());
  }

  public static HomeErrorContainerRouterFactory create(
      Provider<HomeErrorContainerBuilder.Component> builderProvider,
      Provider<HomeErrorContainerBinding> bindingViewProvider,
      Provider<HomeErrorContainerInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new HomeErrorContainerRouterFactory(builderProvider, bindingViewProvider, interactorProvider, parentRouterProvider, viewProvider);
  }

  public static HomeErrorContainerRouter router(
      HomeErrorContainerBuilder.Component builder, HomeErrorContainerBinding bindingView,
      HomeErrorContainerInteractor interactor, ElemWrapperFactory parentRouter,
      BaseViewProvider view) {
    // checkNotNullFromProvides turns a null from the module into an error here, rather than
    // letting a null router reach callers.
    return Preconditions.checkNotNullFromProvides(HomeErrorContainerBuilder.Module.router(builder, bindingView, interactor, parentRouter, view));
  }
}
