/*
 * Produces a VelleTraRouter from four providers. get() pulls one value from each and hands them to
 * the static router(), which delegates to VelleTraModule.router and checks the result with
 * checkNotNullFromProvides. The providers are read only inside get(), so creating the factory
 * resolves nothing.
 */
package app.velletra;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VelleTraRouterFactory implements Factory<VelleTraRouter> {
  public final Provider<FrameLayout> frameLayoutProvider;

  public final Provider<VelleTraBuilder.VelleTraComponent> componentProvider;

  public final Provider<VelleTraInteractor> interactorProvider;

  public final Provider<StackFactory> stackFactoryProvider;

  public VelleTraRouterFactory(Provider<FrameLayout> frameLayoutProvider,
      Provider<VelleTraBuilder.VelleTraComponent> componentProvider,
      Provider<VelleTraInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    this.frameLayoutProvider = frameLayoutProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.stackFactoryProvider = stackFactoryProvider;
  }

  @Override
  public VelleTraRouter get() {
    // Arguments are resolved in order: FrameLayout, component, interactor, then StackFactory; each
    // get() repeats all four lookups.
    return router(frameLayoutProvider.get(), componentProvider.get(), interactorProvider.get(), stackFactoryProvider.get());
  }

  public static VelleTraRouterFactory create(Provider<FrameLayout> frameLayoutProvider,
      Provider<VelleTraBuilder.VelleTraComponent> componentProvider,
      Provider<VelleTraInteractor> interactorProvider,
      Provider<StackFactory> stackFactoryProvider) {
    return new VelleTraRouterFactory(frameLayoutProvider, componentProvider, interactorProvider, stackFactoryProvider);
  }

  /**
   * This static form can be called without providers; get() routes through it, so both paths share
   * the same null check.
   */
  public static VelleTraRouter router(FrameLayout frameLayout,
      VelleTraBuilder.VelleTraComponent component,
      VelleTraInteractor interactor, StackFactory stackFactory) {
    return Preconditions.checkNotNullFromProvides(VelleTraBuilder.VelleTraModule.router(frameLayout, component, interactor, stackFactory));
  }
}
