/*
 * Produces CompleteAddressRouter objects. get() reads the component, the binding, the view-layer
 * interactor, a ModalElemFactory and a BaseViewProvider from five providers and passes them to
 * router. router builds the router through CompleteAddressBuilder.Module and rejects a null
 * result. create serves provider-based wiring, while router serves callers that already hold the
 * five objects.
 */
package completeaddress;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor;
import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.ui.binding2.CompleteAddressBinding2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAddressRouterFactory implements Factory<CompleteAddressRouter> {
  // The providers are stored unread. The component in this package passes a provider of itself
  // here, so the router receives the very component that owns it.
  public final Provider<CompleteAddressBuilder.CompleteAddressComponent> componentProvider;

  public final Provider<CompleteAddressBinding2> bindViewProvider;

  public final Provider<CompleteAddressInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElemProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public CompleteAddressRouterFactory(
      Provider<CompleteAddressBuilder.CompleteAddressComponent> componentProvider,
      Provider<CompleteAddressBinding2> bindViewProvider,
      Provider<CompleteAddressInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemProvider = viewElemProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CompleteAddressRouter get() {
    // Providers are read left to right, once each per call. In this package the interactor
    // provider builds a new wrapped interactor on each read.
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), viewElemProvider.get(), viewProvider.get());
  }

  public static CompleteAddressRouterFactory create(
      Provider<CompleteAddressBuilder.CompleteAddressComponent> componentProvider,
      Provider<CompleteAddressBinding2> bindViewProvider,
      Provider<CompleteAddressInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemProvider, Provider<BaseViewProvider> viewProvider) {
    return new CompleteAddressRouterFactory(componentProvider, bindViewProvider, interactorProvider, viewElemProvider, viewProvider);
  }

  public static CompleteAddressRouter router(
      CompleteAddressBuilder.CompleteAddressComponent component, CompleteAddressBinding2 bindView,
      CompleteAddressInteractor interactor, ModalElemFactory viewElem, BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(CompleteAddressBuilder.Module.router(component, bindView, interactor, viewElem, view));
  }
}
