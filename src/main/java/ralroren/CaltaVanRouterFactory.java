/*
 * Supplies a RalroRenFlowRouter by gathering four dependencies from providers and delegating
 * construction to RalroRenFlowBuilder.RalroRenFlowModule.router. The constructor and create only
 * store the providers. On every call, get fetches the interactor component, the
 * RalroRenFlowBinding view, the interactor and the StackFactory, in that order. The static router
 * method calls the module and passes the result through Preconditions.checkNotNullFromProvides
 * before returning it.
 */
package ralroren;

import app.provider.StackFactory;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.binding2.RalroRenFlowBinding;

public final class CaltaVanRouterFactory implements Factory<RalroRenFlowRouter> {
  public final Provider<RalroRenFlowBuilder.RalroRenFlowInteractorComponent> componentProvider;

  public final Provider<RalroRenFlowBinding> viewProvider;

  /**
   * This is the imported RalroRenFlowInteractor type, which is passed straight to the module
   * router.
   */
  public final Provider<RalroRenFlowInteractor> interactorProvider;

  /**
   * Supplies a StackFactory, which the module receives as the router's parent argument.
   */
  public final Provider<StackFactory> routerParentProvider;

  public CaltaVanRouterFactory(
      Provider<RalroRenFlowBuilder.RalroRenFlowInteractorComponent> componentProvider,
      Provider<RalroRenFlowBinding> viewProvider,
      Provider<RalroRenFlowInteractor> interactorProvider,
      Provider<StackFactory> routerParentProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerParentProvider = routerParentProvider;
  }

  @Override
  public RalroRenFlowRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerParentProvider.get());
  }

  public static CaltaVanRouterFactory create(
      Provider<RalroRenFlowBuilder.RalroRenFlowInteractorComponent> componentProvider,
      Provider<RalroRenFlowBinding> viewProvider,
      Provider<RalroRenFlowInteractor> interactorProvider,
      Provider<StackFactory> routerParentProvider) {
    return new CaltaVanRouterFactory(componentProvider, viewProvider, interactorProvider, routerParentProvider);
  }

  public static RalroRenFlowRouter router(
      RalroRenFlowBuilder.RalroRenFlowInteractorComponent component, RalroRenFlowBinding view,
      RalroRenFlowInteractor interactor, StackFactory routerParent) {
    return Preconditions.checkNotNullFromProvides(RalroRenFlowBuilder.RalroRenFlowModule.router(component, view, interactor, routerParent));
  }
}
