/*
 * Builds the TorveDorRouter from four providers: frame layout, owning component, interactor and
 * stack factory. get() resolves all four in that order and passes them to the static router(),
 * which calls TorveDorModule.router and null-checks the result. create() only stores the
 * providers, so nothing is resolved until get() runs.
 */
package app.alrotix;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TorveDorRouterFactory implements Factory<TorveDorRouter> {
  /**
   * In TorveDorComponent the layout, component and interactor providers wrap fixed instances,
   * while the stack factory provider asks the parent component on each get().
   */
  public final Provider<FrameLayout> layoutProvider;

  public final Provider<TorveDorBuilder.TorveDorComponent> componentProvider;

  public final Provider<TorveDorInteractor> interactorProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public TorveDorRouterFactory(Provider<FrameLayout> layoutProvider,
      Provider<TorveDorBuilder.TorveDorComponent> componentProvider,
      Provider<TorveDorInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    this.layoutProvider = layoutProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
  }

  @Override
  public TorveDorRouter get() {
    // Arguments follow the order of TorveDorModule.router: layout, component, interactor, stack
    // factory.
    return router(layoutProvider.get(), componentProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
  }

  public static TorveDorRouterFactory create(Provider<FrameLayout> layoutProvider,
      Provider<TorveDorBuilder.TorveDorComponent> componentProvider,
      Provider<TorveDorInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    // Same as calling the constructor; TorveDorComponent uses this method when wiring the router
    // provider.
    return new TorveDorRouterFactory(layoutProvider, componentProvider, interactorProvider, stackFactoryProvider);
  }

  public static TorveDorRouter router(FrameLayout layout, TorveDorBuilder.TorveDorComponent component,
      TorveDorInteractor interactor, StackFactory stackFactory) {
    // A null router returned by TorveDorModule throws here.
    return Preconditions.checkNotNullFromProvides(TorveDorBuilder.TorveDorModule.router(layout, component, interactor, stackFactory));
  }
}
