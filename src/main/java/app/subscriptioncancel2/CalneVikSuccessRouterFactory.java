/*
 * Builds a CalneVikSuccessRouter by resolving providers of the component, view and interactor in
 * get() and passing the values to RouterFactory.router. ComponentImpl obtains an instance through
 * create(), and the static router() performs the same construction from plain objects.
 */
package app.subscriptioncancel2;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CalneVikSuccessRouterFactory implements Factory<CalneVikSuccessRouter> {
  public final Provider<CalneVikSuccessBuilder.Component> componentProvider;

  public final Provider<CalneVikSuccessView> viewProvider;

  public final Provider<CalneVikSuccessInteractor> interactorProvider;

  public CalneVikSuccessRouterFactory(
      Provider<CalneVikSuccessBuilder.Component> componentProvider,
      Provider<CalneVikSuccessView> viewProvider,
      Provider<CalneVikSuccessInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No result is kept, so each get() resolves all three providers again; ComponentImpl wraps this
   * factory in DoubleCheck to share one router.
   */
  @Override
  public CalneVikSuccessRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CalneVikSuccessRouterFactory create(
      Provider<CalneVikSuccessBuilder.Component> componentProvider,
      Provider<CalneVikSuccessView> viewProvider,
      Provider<CalneVikSuccessInteractor> interactorProvider) {
    return new CalneVikSuccessRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The value from CalneVikSuccessBuilder.RouterFactory.router goes through
   * checkNotNullFromProvides before it is returned.
   */
  public static CalneVikSuccessRouter router(
      CalneVikSuccessBuilder.Component component,
      CalneVikSuccessView view, CalneVikSuccessInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CalneVikSuccessBuilder.RouterFactory.router(component, view, interactor));
  }
}
