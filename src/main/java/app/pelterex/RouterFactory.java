/*
 * Factory for PelteRexRouter. get() reads one value from each of the six providers, in constructor
 * order, and passes them to the static router method. That method calls PelteRexModule.router and
 * rejects a null result through checkNotNullFromProvides. create is a plain constructor wrapper,
 * and router can also be called directly with values instead of providers.
 */
package app.pelterex;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PelteRexBinding;
import app.ui.container.SwapperFactory;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds a PelteRexRouter from six providers. It does not cache: every get() calls the
 * module again, so the component wraps this factory in DoubleCheck to keep a single router.
 */
public final class RouterFactory implements Factory<PelteRexRouter> {
  /**
   * Supplies the owning component, which the module receives as its first argument.
   */
  public final Provider<PelteRexBuilder.PelteRexComponent>
      componentProvider;

  public final Provider<PelteRexBinding> viewBindingProvider;

  public final Provider<PelteRexInteractor> interactorProvider;

  /**
   * Supplies the ScreenStackFactory; in the component this is the RouterControllerFactory built
   * from the parent's factories.
   */
  public final Provider<ScreenStackFactory> viewElemFactoryProvider;

  public final Provider<BaseViewProvider> viewProviderProvider;

  /**
   * Supplies the SwapperFactory passed to the module as its last argument.
   */
  public final Provider<SwapperFactory> presenterProvider;

  public RouterFactory(
      Provider<PelteRexBuilder.PelteRexComponent> componentProvider,
      Provider<PelteRexBinding> viewBindingProvider,
      Provider<PelteRexInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProviderProvider,
      Provider<SwapperFactory> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewBindingProvider = viewBindingProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.viewProviderProvider = viewProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PelteRexRouter get() {
    // Every provider is read afresh on each call, so any provider here that is not memoized builds
    // a new input each time.
    return router(
        componentProvider.get(),
        viewBindingProvider.get(),
        interactorProvider.get(),
        viewElemFactoryProvider.get(),
        viewProviderProvider.get(),
        presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<PelteRexBuilder.PelteRexComponent> componentProvider,
      Provider<PelteRexBinding> viewBindingProvider,
      Provider<PelteRexInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProviderProvider,
      Provider<SwapperFactory> presenterProvider) {
    return new RouterFactory(
        componentProvider,
        viewBindingProvider,
        interactorProvider,
        viewElemFactoryProvider,
        viewProviderProvider,
        presenterProvider);
  }

  /**
   * Fails instead of returning null when the module produces no router, so callers never receive a
   * null router.
   */
  public static PelteRexRouter router(
      PelteRexBuilder.PelteRexComponent component,
      PelteRexBinding viewBinding,
      PelteRexInteractor interactor,
      ScreenStackFactory viewElemFactory,
      BaseViewProvider viewProvider,
      SwapperFactory presenter) {
    return Preconditions.checkNotNullFromProvides(
        PelteRexBuilder.PelteRexModule.router(
            component,
            viewBinding,
            interactor,
            viewElemFactory,
            viewProvider,
            presenter));
  }
}
