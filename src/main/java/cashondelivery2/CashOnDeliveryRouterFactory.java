package cashondelivery2;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOnDeliveryRouterFactory implements Factory<CashOnDeliveryRouter> {
  public final Provider<CashOnDeliveryBuilder.CashOnDeliveryComponent> moduleProvider;

  public final Provider<CashOnDeliveryView> viewProvider;

  public final Provider<CashOnDeliveryInteractor> interactorProvider;

  public CashOnDeliveryRouterFactory(
      Provider<CashOnDeliveryBuilder.CashOnDeliveryComponent> moduleProvider,
      Provider<CashOnDeliveryView> viewProvider,
      Provider<CashOnDeliveryInteractor> interactorProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CashOnDeliveryRouter get() {
    // Providers are read in the order of router(...): component, then view, then interactor.
    return router(moduleProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CashOnDeliveryRouterFactory create(
      Provider<CashOnDeliveryBuilder.CashOnDeliveryComponent> moduleProvider,
      Provider<CashOnDeliveryView> viewProvider,
      Provider<CashOnDeliveryInteractor> interactorProvider) {
    return new CashOnDeliveryRouterFactory(moduleProvider, viewProvider, interactorProvider);
  }

  public static CashOnDeliveryRouter router(
      CashOnDeliveryBuilder.CashOnDeliveryComponent component, CashOnDeliveryView view,
      CashOnDeliveryInteractor interactor) {
    // The router comes from CashOnDeliveryBuilder.RouterProvider, and a null result is rejected
    // here rather than handed to callers.
    return Preconditions.checkNotNullFromProvides(CashOnDeliveryBuilder.Module.router(component, view, interactor));
  }
}
