/*
 * Produces DeliveryTimeRouter from five providers: the component, the view, the element wrapper
 * factory, the view model and the interactor. get() resolves each provider on every call and
 * passes the values to the static router(), which delegates to DeliveryTimeModule.router and
 * checks the result for null. The component supplies viewProvider3 as viewModelProvider, so the
 * BaseViewProvider reaches the router under the view model name.
 */
package deliverytime;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryTimeRouterFactory implements Factory<DeliveryTimeRouter> {
  public final Provider<DeliveryTimeBuilder.DeliveryTimeComponent> componentProvider;

  public final Provider<DeliveryTimeView> viewProvider;

  public final Provider<ElemWrapperFactory> parentRouterProvider;

  // Receives the component's built BaseViewProvider, not the raw view, which arrives separately
  // through viewProvider.
  public final Provider<BaseViewProvider> viewModelProvider;

  public final Provider<DeliveryTimeInteractor> interactorProvider;

  public DeliveryTimeRouterFactory(Provider<DeliveryTimeBuilder.DeliveryTimeComponent> componentProvider,
      Provider<DeliveryTimeView> viewProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewModelProvider,
      Provider<DeliveryTimeInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeliveryTimeRouter get() {
    // Argument order must match router(): component, view, parent router, view model, then
    // interactor. Here the interactor comes last, unlike in the trip detail factory.
    return router(componentProvider.get(), viewProvider.get(), parentRouterProvider.get(), viewModelProvider.get(), interactorProvider.get());
  }

  public static DeliveryTimeRouterFactory create(
      Provider<DeliveryTimeBuilder.DeliveryTimeComponent> componentProvider,
      Provider<DeliveryTimeView> viewProvider, Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewModelProvider,
      Provider<DeliveryTimeInteractor> interactorProvider) {
    return new DeliveryTimeRouterFactory(componentProvider, viewProvider, parentRouterProvider, viewModelProvider, interactorProvider);
  }

  public static DeliveryTimeRouter router(DeliveryTimeBuilder.DeliveryTimeComponent component,
      DeliveryTimeView view, ElemWrapperFactory parentRouter, BaseViewProvider viewModel,
      DeliveryTimeInteractor interactor) {
    // The module method's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(DeliveryTimeBuilder.DeliveryTimeModule.router(component, view, parentRouter, viewModel, interactor));
  }
}
