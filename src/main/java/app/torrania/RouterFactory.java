/*
 * Builds the TorraNiaRouter by pulling five things from providers: a component, a view binding, an
 * interactor, a parent view-element factory and a base view provider. It hands them to
 * TorraNiaBuilder.RouterFactory.router. TorraNiaComponent reaches it through the static create and
 * wraps the result in DoubleCheck.provider. The static router method can also be called directly
 * when the five values are already at hand.
 */
package app.torrania;

import app.provider.ModalElemFactory;
import app.resources.AppResources;
import app.ui.binding2.TorraNiaBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies a TorraNiaRouter by asking each of its five providers again on every get(). It
 * keeps no instance itself, so any reuse comes from whatever wraps this factory.
 */
public final class RouterFactory implements Factory<TorraNiaRouter> {
  /**
   * Supplies the owning component; TorraNiaComponent passes an InstanceFactory of its
   * ComponentImpl here.
   */
  public final Provider<TorraNiaBuilder.Component> componentProvider;

  public final Provider<TorraNiaBinding> bindViewProvider;

  public final Provider<TorraNiaInteractor> interactorProvider;

  /**
   * Typed as ModalElemFactory; TorraNiaComponent passes its ViewRouterFactory for this slot.
   */
  public final Provider<ModalElemFactory> parentComponentProvider;

  public final Provider<app.resources.BaseViewProvider> presenterProvider;

  public RouterFactory(Provider<TorraNiaBuilder.Component> componentProvider,
      Provider<TorraNiaBinding> bindViewProvider,
      Provider<TorraNiaInteractor> interactorProvider,
      Provider<ModalElemFactory> parentComponentProvider,
      Provider<app.resources.BaseViewProvider> presenterProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TorraNiaRouter get() {
    // Reads the providers in constructor order, so any provider that builds on demand runs once
    // per get().
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), parentComponentProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<TorraNiaBuilder.Component> componentProvider,
      Provider<TorraNiaBinding> bindViewProvider,
      Provider<TorraNiaInteractor> interactorProvider,
      Provider<ModalElemFactory> parentComponentProvider,
      Provider<app.resources.BaseViewProvider> presenterProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider, parentComponentProvider, presenterProvider);
  }

  public static TorraNiaRouter router(TorraNiaBuilder.Component component,
      TorraNiaBinding binding, TorraNiaInteractor interactor, ModalElemFactory parentComponent,
      app.resources.BaseViewProvider presenter) {
    // checkNotNullFromProvides stops a null router from the builder method at this point, instead
    // of letting it reach callers.
    return Preconditions.checkNotNullFromProvides(TorraNiaBuilder.RouterFactory.router(component, binding, interactor, parentComponent, presenter));
  }
}
