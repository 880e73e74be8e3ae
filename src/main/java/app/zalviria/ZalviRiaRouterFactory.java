/*
 * Creates the router for the bottom sheet screen from seven providers. The constructor and
 * create() only store them. get() resolves each one in declaration order and passes the values to
 * the static router method, which delegates to ZalviRiaModule.router and rejects a null result. In
 * the component, this factory receives the component, the view, the interactor, a screen factory,
 * the parent's stack factory, a router controller factory and a memoized view provider. Because
 * the component wraps it in DoubleCheck, get() runs at most once for each component.
 */
package app.zalviria;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.zalviria.ZalviRiaBuilder.ZalviRiaModule;
import app.provider.ElemWrapperFactory;
import app.provider.ScreenStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView;
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaInteractor;

public final class ZalviRiaRouterFactory implements Factory<ZalviRiaRouter> {
  public final Provider<ZalviRiaBuilder.Component> component;

  public final Provider<ZalviRiaBottomSheetView> view;

  public final Provider<ZalviRiaInteractor> interactor;

  /**
   * The component passes its ScreenFactory here, which is built on the parent's view element
   * factory.
   */
  public final Provider<ElemWrapperFactory> viewElemFactory;

  /**
   * This slot is filled with the same parent stack factory provider that the router controller
   * factory also uses.
   */
  public final Provider<StackFactory> stackFactory;

  /**
   * The component supplies its RouterControllerFactory in this slot.
   */
  public final Provider<ScreenStackFactory> stackManager;

  public final Provider<BaseViewProvider> viewProvider;

  public ZalviRiaRouterFactory(
      Provider<ZalviRiaBuilder.Component> component,
      Provider<ZalviRiaBottomSheetView> view,
      Provider<ZalviRiaInteractor> interactor,
      Provider<ElemWrapperFactory> viewElemFactory,
      Provider<StackFactory> stackFactory,
      Provider<ScreenStackFactory> stackManager,
      Provider<BaseViewProvider> viewProvider) {
    this.component = component;
    this.view = view;
    this.interactor = interactor;
    this.viewElemFactory = viewElemFactory;
    this.stackFactory = stackFactory;
    this.stackManager = stackManager;
    this.viewProvider = viewProvider;
  }

  @Override
  public ZalviRiaRouter get() {
    // All seven providers are resolved on each call, in declaration order; only the view provider
    // memoizes its value across calls.
    return router(
        component.get(), view.get(), interactor.get(), viewElemFactory.get(), stackFactory.get(), stackManager.get(), viewProvider.get());
  }

  public static ZalviRiaRouterFactory create(
      Provider<ZalviRiaBuilder.Component> component,
      Provider<ZalviRiaBottomSheetView> view,
      Provider<ZalviRiaInteractor> interactor,
      Provider<ElemWrapperFactory> viewElemFactory,
      Provider<StackFactory> stackFactory,
      Provider<ScreenStackFactory> stackManager,
      Provider<BaseViewProvider> viewProvider) {
    return new ZalviRiaRouterFactory(component, view, interactor, viewElemFactory, stackFactory, stackManager, viewProvider);
  }

  /**
   * Can be called directly with concrete values; a null from ZalviRiaModule.router fails
   * checkNotNullFromProvides rather than being returned.
   */
  public static ZalviRiaRouter router(ZalviRiaBuilder.Component component,
      ZalviRiaBottomSheetView view, ZalviRiaInteractor interactor,
      ElemWrapperFactory viewElemFactory, StackFactory stackFactory,
      ScreenStackFactory stackManager, BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(ZalviRiaModule.router(component, view, interactor, viewElemFactory, stackFactory, stackManager, viewProvider));
  }
}
