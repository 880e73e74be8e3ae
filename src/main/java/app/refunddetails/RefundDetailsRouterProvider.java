/*
 * Builds the refund details router by handing five dependencies to RefundDetailsModule.router. The
 * constructor only stores the providers. get() reads all five in the order component, binding,
 * interactor, view element factory, base view provider, and router() passes the module's result
 * through checkNotNullFromProvides. Because componentProvider is read only inside get(), it can
 * wrap a component that is still being constructed when this object is created.
 */
package app.refunddetails;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.RefundDetailsBinding;
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailsRouterProvider implements Factory<RefundDetailsRouter> {
  public final Provider<RefundDetailsBuilder.RefundDetailsComponent> componentProvider;

  public final Provider<RefundDetailsBinding> bindTargetProvider;

  public final Provider<RefundDetailsInteractor> interactorProvider;

  // Typed as a ModalElemFactory provider; the component fills this slot with its ViewRouterFactory
  // field.
  public final Provider<ModalElemFactory> viewElemProvider;

  public final Provider<BaseViewProvider> viewSourceProvider;

  public RefundDetailsRouterProvider(
      Provider<RefundDetailsBuilder.RefundDetailsComponent> componentProvider,
      Provider<RefundDetailsBinding> bindTargetProvider,
      Provider<RefundDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider,
      Provider<BaseViewProvider> viewSourceProvider) {
    this.componentProvider = componentProvider;
    this.bindTargetProvider = bindTargetProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemProvider = viewElemProvider;
    this.viewSourceProvider = viewSourceProvider;
  }

  @Override
  public RefundDetailsRouter get() {
    // Nothing is cached here, so each call builds a router from fresh provider reads; whether a
    // single router is shared depends on how the caller wraps this factory.
    return router(componentProvider.get(), bindTargetProvider.get(), interactorProvider.get(), viewElemProvider.get(), viewSourceProvider.get());
  }

  public static RefundDetailsRouterProvider create(
      Provider<RefundDetailsBuilder.RefundDetailsComponent> componentProvider,
      Provider<RefundDetailsBinding> bindTargetProvider,
      Provider<RefundDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider,
      Provider<BaseViewProvider> viewSourceProvider) {
    return new RefundDetailsRouterProvider(componentProvider, bindTargetProvider, interactorProvider, viewElemProvider, viewSourceProvider);
  }

  public static RefundDetailsRouter router(RefundDetailsBuilder.RefundDetailsComponent component,
      RefundDetailsBinding bindTarget, RefundDetailsInteractor interactor,
      ModalElemFactory viewElem, BaseViewProvider viewSource) {
    return Preconditions.checkNotNullFromProvides(RefundDetailsBuilder.RefundDetailsModule.router(component, bindTarget, interactor, viewElem, viewSource));
  }
}
