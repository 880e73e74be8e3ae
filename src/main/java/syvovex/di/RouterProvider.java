/*
 * Builds CalneVikRouter from the component, view and interactor providers by calling
 * CalneVikModule.router, and rejects a null result with checkNotNullFromProvides. Each get() reads
 * all three providers and builds a new router. SyvoVexComponentImpl memoizes it with DoubleCheck,
 * so syvoVexRouter() yields one router per component.
 */
package syvovex.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import syvovex.di.SyvoVexBuilder.CalneVikComponent;
import syvovex.di.SyvoVexBuilder.CalneVikModule;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RouterProvider implements Factory<CalneVikRouter> {
  public final Provider<CalneVikComponent> builderProvider;

  public final Provider<SyvoVexView> viewProvider;

  public final Provider<SyvoVexInteractor> interactorProvider;

  public RouterProvider(Provider<CalneVikComponent> builderProvider,
      Provider<SyvoVexView> viewProvider,
      Provider<SyvoVexInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CalneVikRouter get() {
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterProvider create(Provider<CalneVikComponent> builderProvider,
      Provider<SyvoVexView> viewProvider,
      Provider<SyvoVexInteractor> interactorProvider) {
    return new RouterProvider(builderProvider, viewProvider, interactorProvider);
  }

  // The interactor reaching this method in SyvoVexComponent is the exact instance given to the
  // builder, since the graph wraps it in an InstanceFactory and never constructs one.
  public static CalneVikRouter router(
      CalneVikComponent builder, SyvoVexView view,
      SyvoVexInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CalneVikModule.router(builder, view, interactor));
  }
}
