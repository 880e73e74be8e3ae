/*
 * Creates the subscription card router by reading the component, view and interactor from their
 * providers and passing them to SubscriptionCardBuilder.RouterFactory.router. It keeps no
 * instance, so every get calls the binding again unless the caller wraps it, as the component does
 * with DoubleCheck.
 */
package subscriptioncard;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardView;

public final class SubscriptionCardRouterFactory implements Factory<SubscriptionCardRouter> {
  public final Provider<SubscriptionCardBuilder.Component> componentProvider;

  public final Provider<SubscriptionCardView> viewProvider;

  public final Provider<SubscriptionCardInteractor> interactorProvider;

  public SubscriptionCardRouterFactory(
      Provider<SubscriptionCardBuilder.Component> componentProvider,
      Provider<SubscriptionCardView> viewProvider,
      Provider<SubscriptionCardInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscriptionCardRouter get() {
    // All three providers are read on every call; none is cached here.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SubscriptionCardRouterFactory create(
      Provider<SubscriptionCardBuilder.Component> componentProvider,
      Provider<SubscriptionCardView> viewProvider,
      Provider<SubscriptionCardInteractor> interactorProvider) {
    return new SubscriptionCardRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SubscriptionCardRouter router(SubscriptionCardBuilder.Component component,
      SubscriptionCardView view, SubscriptionCardInteractor interactor) {
    // Usable without providers when the values are already at hand; a null router from the binding
    // fails instead of being returned.
    return Preconditions.checkNotNullFromProvides(SubscriptionCardBuilder.RouterFactory.router(component, view, interactor));
  }
}
