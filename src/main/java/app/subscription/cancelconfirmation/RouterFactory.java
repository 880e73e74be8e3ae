/*
 * Produces the cancel confirmation router for the component's provider graph. An instance holds
 * three providers. get() resolves the component, the view and the interactor in that order and
 * passes them to the static router(). router() delegates to
 * SubscriptionCancelConfirmationBuilder.Module.router and passes the result through
 * Preconditions.checkNotNullFromProvides. create() is the static entry point the component uses to
 * build the factory.
 */
package app.subscription.cancelconfirmation;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<SubscriptionCancelConfirmationRouter> {
  public final Provider<SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent> componentProvider;

  public final Provider<SubscriptionCancelConfirmationView> viewProvider;

  public final Provider<SubscriptionCancelConfirmationInteractor> interactorProvider;

  public RouterFactory(
      Provider<SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent> componentProvider,
      Provider<SubscriptionCancelConfirmationView> viewProvider,
      Provider<SubscriptionCancelConfirmationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscriptionCancelConfirmationRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static RouterFactory create(
      Provider<SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent> componentProvider,
      Provider<SubscriptionCancelConfirmationView> viewProvider,
      Provider<SubscriptionCancelConfirmationInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers entirely.
   */
  public static SubscriptionCancelConfirmationRouter router(
      SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent component,
      SubscriptionCancelConfirmationView view, SubscriptionCancelConfirmationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(SubscriptionCancelConfirmationBuilder.Module.router(component, view, interactor));
  }
}
