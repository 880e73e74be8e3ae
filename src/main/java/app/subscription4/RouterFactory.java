/*
 * Builds a SubscriptionRouter from five inputs: the subscription component, its view binding, the
 * interactor, an ElemWrapperFactory and a BaseViewProvider. get() resolves all five providers in
 * argument order on every call and passes them to SubscriptionModule.router. The static router
 * method does the same for callers that already hold the instances. Nothing is kept between calls,
 * and SubscriptionComponentImpl wraps this factory in DoubleCheck.provider.
 */
package app.subscription4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionInteractor;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.SubscriptionBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<SubscriptionRouter> {
  // In SubscriptionComponentImpl this is an instance factory around that component itself.
  public final Provider<SubscriptionBuilder.SubscriptionComponent> parentComponentProvider;

  public final Provider<SubscriptionBinding> bindViewProvider;

  public final Provider<SubscriptionInteractor> interactorProvider;

  // Fed by the component's ScreenFactory, which reads the parent's viewElemFactory.
  public final Provider<ElemWrapperFactory> routerDependencyProvider;

  // Comes from ViewFactory in the same component, combining the subscription view with the
  // parent's analytics tracker.
  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<SubscriptionBuilder.SubscriptionComponent> parentComponentProvider,
      Provider<SubscriptionBinding> bindViewProvider,
      Provider<SubscriptionInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubscriptionRouter get() {
    // Providers are resolved left to right, so the component and binding are fetched before the
    // interactor. If one of them throws, the later ones are never asked.
    return router(parentComponentProvider.get(), bindViewProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<SubscriptionBuilder.SubscriptionComponent> parentComponentProvider,
      Provider<SubscriptionBinding> bindViewProvider,
      Provider<SubscriptionInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(parentComponentProvider, bindViewProvider, interactorProvider, routerDependencyProvider, viewProvider);
  }

  public static SubscriptionRouter router(
      SubscriptionBuilder.SubscriptionComponent parentComponent, SubscriptionBinding bindView,
      SubscriptionInteractor interactor, ElemWrapperFactory routerDependency,
      BaseViewProvider viewProvider) {
    // The module result goes through checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(SubscriptionBuilder.SubscriptionModule.router(parentComponent, bindView, interactor, routerDependency, viewProvider));
  }
}
