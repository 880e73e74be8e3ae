/*
 * Produces a BillInfoRouter from four providers. get() takes one value from each and passes them
 * to the static router(), which calls BillInfoBuilderHelpers.router and applies
 * checkNotNullFromProvides to the result. Nothing is resolved at construction, and each get()
 * resolves all four again.
 */
package billinfo2;

import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoInteractor;

import app.ui.binding2.BillInfoBinding;

import app.ui.container.SwapperFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BillInfoRouterFactory implements Factory<BillInfoRouter> {
  public final Provider<BillInfoBuilder.BillInfoInnerComponent> componentProvider;

  public final Provider<BillInfoBinding> billInfoProvider;

  public final Provider<BillInfoInteractor> interactorProvider;

  /**
   * Supplies the SwapperFactory that router() passes as its last argument, named dependency there.
   */
  public final Provider<SwapperFactory> dependencyProvider;

  public BillInfoRouterFactory(Provider<BillInfoBuilder.BillInfoInnerComponent> componentProvider,
      Provider<BillInfoBinding> billInfoProvider, Provider<BillInfoInteractor> interactorProvider,
      Provider<SwapperFactory> dependencyProvider) {
    this.componentProvider = componentProvider;
    this.billInfoProvider = billInfoProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BillInfoRouter get() {
    // Resolution order is component, binding, interactor, then SwapperFactory. When
    // componentProvider wraps the owning component, the router receives that component itself.
    return router(componentProvider.get(), billInfoProvider.get(), interactorProvider.get(), dependencyProvider.get());
  }

  public static BillInfoRouterFactory create(
      Provider<BillInfoBuilder.BillInfoInnerComponent> componentProvider,
      Provider<BillInfoBinding> billInfoProvider, Provider<BillInfoInteractor> interactorProvider,
      Provider<SwapperFactory> dependencyProvider) {
    return new BillInfoRouterFactory(componentProvider, billInfoProvider, interactorProvider, dependencyProvider);
  }

  public static BillInfoRouter router(BillInfoBuilder.BillInfoInnerComponent component,
      BillInfoBinding billInfo, BillInfoInteractor interactor, SwapperFactory dependency) {
    return Preconditions.checkNotNullFromProvides(BillInfoBuilder.BillInfoBuilderHelpers.router(component, billInfo, interactor, dependency));
  }
}
