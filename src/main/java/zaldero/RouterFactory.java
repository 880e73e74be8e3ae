/*
 * Builds a ZaldeRoRouter from four providers. It resolves each provider when get() runs, passes
 * the values to ZaldeRoBuilder.ZaldeRoFactory.router, and checks the result with
 * checkNotNullFromProvides.
 */
package zaldero;

import app.provider.StackFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.zaldero.ZaldeRoInteractor;

@SuppressWarnings("unchecked")
public final class RouterFactory implements Factory<ZaldeRoRouter> {
  public final Provider<ZaldeRoBuilder.AddressSelectionComponent> componentProvider;

  public final Provider<FrameLayout> layoutProvider;

  public final Provider<ZaldeRoInteractor> interactorProvider;

  /**
   * This provider is resolved only inside get(), so a lazily reading provider such as
   * ZaldeRoComponent's StackFactoryProvider is not consulted when the factory is constructed.
   */
  public final Provider<StackFactory> stackFactoryProvider;

  public RouterFactory(Provider<ZaldeRoBuilder.AddressSelectionComponent> component,
      Provider<FrameLayout> layout, Provider<ZaldeRoInteractor> interactor,
      Provider<StackFactory> stackFactory) {
    this.componentProvider = component;
    this.layoutProvider = layout;
    this.interactorProvider = interactor;
    this.stackFactoryProvider = stackFactory;
  }

  @Override
  public ZaldeRoRouter get() {
    // Resolves the four providers in argument order and builds a new router on every call.
    // ZaldeRoComponent wraps this factory in DoubleCheck, so the build runs once per component,
    // and that is the moment the parent is asked for its stack factory.
    return router(componentProvider.get(), layoutProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
  }

  public static RouterFactory create(
      Provider<ZaldeRoBuilder.AddressSelectionComponent> component,
      Provider<FrameLayout> layout, Provider<ZaldeRoInteractor> interactor,
      Provider<StackFactory> stackFactory) {
    return new RouterFactory(component, layout, interactor, stackFactory);
  }

  public static ZaldeRoRouter router(
      ZaldeRoBuilder.AddressSelectionComponent component, FrameLayout layout,
      ZaldeRoInteractor interactor, StackFactory stackFactory) {
    return Preconditions.checkNotNullFromProvides(ZaldeRoBuilder.ZaldeRoFactory.router(component, layout, interactor, stackFactory));
  }
}
