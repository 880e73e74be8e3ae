/*
 * Creates the router from five providers. get() resolves every provider in a fixed order and
 * passes the values to the static router method. That method delegates to PelnoRiaBindings.router
 * and rejects a null result. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs. In the component this factory sits inside DoubleCheck, so get() runs
 * at most once for each component.
 */
package app.dratatro;

import app.dratatro.PelnoRiaBuilder.PelnoRiaBindings;
import app.dratatro.PelnoRiaBuilder.PelnoRiaComponent;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaInteractor;
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView;

public final class PelnoRiaRouterFactory implements Factory<PelnoRiaRouter> {
  public final Provider<PelnoRiaComponent> component;

  public final Provider<PelnoRiaView> view;

  public final Provider<PelnoRiaInteractor> interactor;

  /**
   * The component fills this slot with the ViewRouterFactory built from the parent's view element
   * factory.
   */
  public final Provider<ModalElemFactory> listener;

  /**
   * Receives the memoized view provider, so the router and any other consumer share one
   * BaseViewProvider.
   */
  public final Provider<BaseViewProvider> pageView;

  public PelnoRiaRouterFactory(
      Provider<PelnoRiaComponent> component,
      Provider<PelnoRiaView> view,
      Provider<PelnoRiaInteractor> interactor,
      Provider<ModalElemFactory> listener,
      Provider<BaseViewProvider> pageView) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.listener = listener;
    this.pageView = pageView;
  }

  @Override
  public PelnoRiaRouter get() {
    // Every get resolves all five providers again; any caching comes only from the providers
    // themselves or from the DoubleCheck wrapper around this factory.
    return router(
        component.get(), view.get(), interactor.get(), listener.get(), pageView.get());
  }

  public static PelnoRiaRouterFactory create(
      Provider<PelnoRiaComponent> component,
      Provider<PelnoRiaView> view,
      Provider<PelnoRiaInteractor> interactor,
      Provider<ModalElemFactory> listener,
      Provider<BaseViewProvider> pageView) {
    return new PelnoRiaRouterFactory(component, view, interactor, listener, pageView);
  }

  /**
   * Can be called directly with concrete values, bypassing the providers; a null returned by the
   * bindings method fails checkNotNullFromProvides.
   */
  public static PelnoRiaRouter router(
      PelnoRiaComponent component,
      PelnoRiaView view,
      PelnoRiaInteractor interactor,
      ModalElemFactory listener,
      BaseViewProvider pageView) {
    return Preconditions.checkNotNullFromProvides(PelnoRiaBindings.router(component, view, interactor, listener, pageView));
  }
}
