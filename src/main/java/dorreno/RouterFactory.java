/*
 * Builds a DorreNoRouter from four providers. get reads each provider at call time and hands the
 * values to the static router method. That method calls DorreNoModule.router and checks the result
 * with checkNotNullFromProvides.
 */
package dorreno;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.StackFactory;

public final class RouterFactory implements Factory<DorreNoRouter> {
  public final Provider<FrameLayout> layoutProvider;

  public final Provider<DorreNoBuilder.DorreNoComponent> parentComponentProvider;

  public final Provider<DorreNoInteractor> interactorProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public RouterFactory(
      Provider<FrameLayout> layoutProvider,
      Provider<DorreNoBuilder.DorreNoComponent> parentComponentProvider,
      Provider<DorreNoInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {  
    this.layoutProvider = layoutProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
  }

  @Override
  public DorreNoRouter get() {
    // Each get call pulls fresh values from all four providers and calls the module again; nothing
    // is stored here, so any reuse comes from the wrapper the component puts around this factory.
    return router(layoutProvider.get(), parentComponentProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
  }

  public static RouterFactory create(
      Provider<FrameLayout> layoutProvider,
      Provider<DorreNoBuilder.DorreNoComponent> parentComponentProvider,
      Provider<DorreNoInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {  
    return new RouterFactory(layoutProvider, parentComponentProvider, interactorProvider, stackFactoryProvider);
  }

  /**
   * Usable without a factory instance when the four values are already in hand. The argument order
   * matches the module method: layout, component, interactor, then stack factory.
   */
  public static DorreNoRouter router(FrameLayout layout, DorreNoBuilder.DorreNoComponent parentComponent, DorreNoInteractor interactor, StackFactory stackFactory) {
    return Preconditions.checkNotNullFromProvides(DorreNoBuilder.DorreNoModule.router(layout, parentComponent, interactor, stackFactory));
  }
}
