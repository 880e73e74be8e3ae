/*
 * Produces the enable-notification router on demand by pulling the component, view and interactor
 * from their providers and passing them to
 * EnableNotificationBuilder.RouterFactory.Companion.router. create and the constructor only store
 * the three providers, so nothing is resolved until get runs. The static router method does the
 * same delegation for callers that already hold the three objects.
 */
package app.enablenotification;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor;
import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableNotificationRouterFactory implements Factory<EnableNotificationRouter> {
  public final Provider<EnableNotificationBuilder.Component> componentProvider;

  public final Provider<EnableNotificationView> viewProvider;

  public final Provider<EnableNotificationInteractor> interactorProvider;

  public EnableNotificationRouterFactory(Provider<EnableNotificationBuilder.Component> componentProvider,
      Provider<EnableNotificationView> viewProvider,
      Provider<EnableNotificationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnableNotificationRouter get() {
    // Each call to get resolves all three providers again and makes a fresh call to the
    // companion's router method.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnableNotificationRouterFactory create(
      Provider<EnableNotificationBuilder.Component> componentProvider,
      Provider<EnableNotificationView> viewProvider,
      Provider<EnableNotificationInteractor> interactorProvider) {
    return new EnableNotificationRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static EnableNotificationRouter router(EnableNotificationBuilder.Component component,
      EnableNotificationView view, EnableNotificationInteractor interactor) {
    // The companion's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(EnableNotificationBuilder.RouterFactory.Companion.router(component, view, interactor));
  }
}
