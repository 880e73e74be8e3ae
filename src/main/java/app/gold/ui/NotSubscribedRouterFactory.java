/*
 * Produces NotSubscribedRouter from the component, binding and interactor providers. get()
 * resolves all three on each call and passes the values to the static router(), which delegates to
 * NotSubscribedModule.router and checks the result for null. The component builds this factory
 * through create() and wraps it in DoubleCheck.
 */
package app.gold.ui;

import app.ui.binding2.NotSubscribedBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotSubscribedRouterFactory implements Factory<NotSubscribedRouter> {
  public final Provider<NotSubscribedBuilder.Component> componentProvider;

  public final Provider<NotSubscribedBinding> bindViewProvider;

  public final Provider<NotSubscribedInteractor> interactorProvider;

  public NotSubscribedRouterFactory(Provider<NotSubscribedBuilder.Component> componentProvider,
      Provider<NotSubscribedBinding> bindViewProvider,
      Provider<NotSubscribedInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotSubscribedRouter get() {
    // Providers are read in declaration order on every call, and this factory keeps no router of
    // its own.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get());
  }

  public static NotSubscribedRouterFactory create(
      Provider<NotSubscribedBuilder.Component> componentProvider,
      Provider<NotSubscribedBinding> bindViewProvider,
      Provider<NotSubscribedInteractor> interactorProvider) {
    return new NotSubscribedRouterFactory(componentProvider, bindViewProvider, interactorProvider);
  }

  public static NotSubscribedRouter router(NotSubscribedBuilder.Component component,
      NotSubscribedBinding bindView, NotSubscribedInteractor interactor) {
    // The module method's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NotSubscribedBuilder.NotSubscribedModule.router(component, bindView, interactor));
  }
}
