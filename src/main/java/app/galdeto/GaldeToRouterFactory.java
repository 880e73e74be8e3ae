/*
 * Builds a GaldeToRouter from five providers by pulling each value in get() and handing the values
 * to GaldeToModule.router. GaldeToComponent obtains an instance through the static create(), and
 * the static router() runs the same construction with plain objects instead of providers.
 */
package app.galdeto;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class GaldeToRouterFactory implements Factory<GaldeToRouter> {
  public final Provider<GaldeToBuilder.ParentComponent> componentProvider;

  public final Provider<GaldeToView> viewProvider;

  public final Provider<GaldeToInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElementProvider;

  public final Provider<BaseViewProvider> viewProvider2Provider;

  public GaldeToRouterFactory(
      Provider<GaldeToBuilder.ParentComponent> componentProvider,
      Provider<GaldeToView> viewProvider,
      Provider<GaldeToInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElementProvider,
      Provider<BaseViewProvider> viewProvider2Provider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElementProvider = viewElementProvider;
    this.viewProvider2Provider = viewProvider2Provider;
  }

  /**
   * Every call fetches all five dependencies anew and calls router() again, and nothing is kept
   * here; sharing one router depends on the caller wrapping this factory, as GaldeToComponent does
   * with DoubleCheck.
   */
  @Override
  public GaldeToRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), viewElementProvider.get(), viewProvider2Provider.get());
  }

  public static GaldeToRouterFactory create(
      Provider<GaldeToBuilder.ParentComponent> componentProvider,
      Provider<GaldeToView> viewProvider,
      Provider<GaldeToInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElementProvider,
      Provider<BaseViewProvider> viewProvider2Provider) {
    return new GaldeToRouterFactory(componentProvider, viewProvider, interactorProvider, viewElementProvider, viewProvider2Provider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides before it is returned, so callers
   * of get() and router() receive it only after that check.
   */
  public static GaldeToRouter router(
      GaldeToBuilder.ParentComponent component, GaldeToView view,
      GaldeToInteractor interactor, ModalElemFactory viewElement,
      BaseViewProvider viewProvider2) {
    return Preconditions.checkNotNullFromProvides(GaldeToBuilder.GaldeToModule.router(component, view, interactor, viewElement, viewProvider2));
  }
}
