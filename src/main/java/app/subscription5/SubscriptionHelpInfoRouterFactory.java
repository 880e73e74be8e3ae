/*
 * Creates the subscription help-info router by resolving the component, view, interactor and stack
 * factory providers and passing their values to SubscriptionHelpInfoBuilder.RouterModule.router.
 * Each get() makes a new router; the holder's DoubleCheck wrapper is what keeps one router per
 * component. The static router method serves callers that already hold the four values.
 */
package app.subscription5;

import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.StackFactory;

public final class SubscriptionHelpInfoRouterFactory implements Factory<SubscriptionHelpInfoRouter> {
  public final Provider<SubscriptionHelpInfoBuilder.InteractorComponent> componentProvider;

  public final Provider<SubscriptionHelpInfoView> viewProvider;

  public final Provider<SubscriptionHelpInfoInteractor> interactorProvider;

  /**
   * Supplies the parent's stack factory; in the holder this is an unmemoized adapter that reads
   * the parent on every get().
   */
  public final Provider<StackFactory> stackFactoryProvider;

  public SubscriptionHelpInfoRouterFactory(
      Provider<SubscriptionHelpInfoBuilder.InteractorComponent> componentProvider,
      Provider<SubscriptionHelpInfoView> viewProvider,
      Provider<SubscriptionHelpInfoInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
  }

  @Override
  public SubscriptionHelpInfoRouter get() {
    // Providers are resolved left to right, so the component is fetched before the parent's stack
    // factory is read.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
  }

  public static SubscriptionHelpInfoRouterFactory create(
      Provider<SubscriptionHelpInfoBuilder.InteractorComponent> componentProvider,
      Provider<SubscriptionHelpInfoView> viewProvider,
      Provider<SubscriptionHelpInfoInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    return new SubscriptionHelpInfoRouterFactory(componentProvider, viewProvider, interactorProvider, stackFactoryProvider);
  }

  public static SubscriptionHelpInfoRouter router(
      SubscriptionHelpInfoBuilder.InteractorComponent component, SubscriptionHelpInfoView view,
      SubscriptionHelpInfoInteractor interactor, StackFactory stackFactory) {
    // The module must not return null; a null result fails here instead of reaching the component.
    return Preconditions.checkNotNullFromProvides(SubscriptionHelpInfoBuilder.RouterModule.router(component, view, interactor, stackFactory));
  }
}
