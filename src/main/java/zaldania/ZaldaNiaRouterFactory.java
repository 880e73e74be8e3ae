/*
 * Supplies a ZaldaNiaRouter by fetching five dependencies from providers and passing them to
 * ZaldaNiaBuilder.Bindings.router, whose result goes through
 * Preconditions.checkNotNullFromProvides. On each call, get reads the providers once in this
 * order: component, view, element wrapper factory, view provider, interactor. The static router
 * method does the delegation and can be called directly with values already at hand.
 */
package zaldania;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaInteractor;
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ZaldaNiaRouterFactory implements Factory<ZaldaNiaRouter> {
  public final Provider<ZaldaNiaBuilder.ZaldaNiaComponent> componentProvider;

  public final Provider<ZaldaNiaView> viewProvider;

  /**
   * Supplies the ElemWrapperFactory passed third, as presenter; the component fills this slot with
   * its screen factory.
   */
  public final Provider<ElemWrapperFactory> presenterProvider;

  /**
   * Supplies the BaseViewProvider passed fourth, as analytics; the component fills this slot with
   * its view provider.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public final Provider<ZaldaNiaInteractor> interactorProvider;

  public ZaldaNiaRouterFactory(
      Provider<ZaldaNiaBuilder.ZaldaNiaComponent> componentProvider,
      Provider<ZaldaNiaView> viewProvider,
      Provider<ElemWrapperFactory> presenterProvider,
      Provider<BaseViewProvider> analyticsProvider,
      Provider<ZaldaNiaInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ZaldaNiaRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get(), analyticsProvider.get(), interactorProvider.get());
  }

  public static ZaldaNiaRouterFactory create(
      Provider<ZaldaNiaBuilder.ZaldaNiaComponent> componentProvider,
      Provider<ZaldaNiaView> viewProvider,
      Provider<ElemWrapperFactory> presenterProvider,
      Provider<BaseViewProvider> analyticsProvider,
      Provider<ZaldaNiaInteractor> interactorProvider) {
    return new ZaldaNiaRouterFactory(componentProvider, viewProvider, presenterProvider, analyticsProvider, interactorProvider);
  }

  /**
   * The parameters presenter and analytics hold an ElemWrapperFactory and a BaseViewProvider, and
   * the order matches the Bindings.router call below.
   */
  public static ZaldaNiaRouter router(ZaldaNiaBuilder.ZaldaNiaComponent component,
      ZaldaNiaView view, ElemWrapperFactory presenter,
      BaseViewProvider analytics, ZaldaNiaInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ZaldaNiaBuilder.Bindings.router(component, view, presenter, analytics, interactor));
  }
}
