/*
 * Produces the subscription card listener by passing the shared home interactor to
 * HomeModule.subscriptionCardListener and rejecting a null result. It caches nothing;
 * DaggerHomeComponent wraps it in DoubleCheck.
 */
package home;

import in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor;

import app.subscriptioncard.SubscriptionDetailView;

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
public final class SubscriptionCardListenerFactory implements Factory<SubscriptionDetailView> {
  // This is the shared-package HomeInteractor, not the Android one that the router uses.
  public final Provider<HomeInteractor> interactorProvider;

  public SubscriptionCardListenerFactory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscriptionDetailView get() {
    return subscriptionCardListener(interactorProvider.get());
  }

  public static SubscriptionCardListenerFactory create(
      Provider<HomeInteractor> interactorProvider) {
    return new SubscriptionCardListenerFactory(interactorProvider);
  }

  // This static method can be called directly with an interactor when no Provider is at hand.
  public static SubscriptionDetailView subscriptionCardListener(HomeInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(HomeBuilder.HomeModule.subscriptionCardListener(interactor));
  }
}
