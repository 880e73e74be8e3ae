/*
 * Factory that produces the vehicle details router by resolving five providers (the component,
 * view, interactor, a ModalElemFactory and a BaseViewProvider) and passing them to
 * VehicleDetailsModule.router. The factory keeps no result, so each get() calls the module again;
 * the component wraps it in DoubleCheck so that only one router exists per component. create and
 * router let callers build the factory or call the module directly.
 */
package app.vehicledetails;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VehicleDetailsRouterFactory implements Factory<VehicleDetailsRouter> {
  // Supplies the component itself, not a builder, because the component passes its own
  // componentProvider here.
  public final Provider<VehicleDetailsBuilder.VehicleDetailsComponent> builderProvider;

  public final Provider<VehicleDetailsView> viewProvider;

  public final Provider<VehicleDetailsInteractor> interactorProvider;

  public final Provider<ModalElemFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewControllerProvider;

  public VehicleDetailsRouterFactory(
      Provider<VehicleDetailsBuilder.VehicleDetailsComponent> builderProvider,
      Provider<VehicleDetailsView> viewProvider,
      Provider<VehicleDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public VehicleDetailsRouter get() {
    // Providers are resolved in field order on every call. If any one of them throws, the router
    // is not built.
    return router(
        builderProvider.get(),
        viewProvider.get(),
        interactorProvider.get(),
        listenerProvider.get(),
        viewControllerProvider.get());
  }

  public static VehicleDetailsRouterFactory create(
      Provider<VehicleDetailsBuilder.VehicleDetailsComponent> builderProvider,
      Provider<VehicleDetailsView> viewProvider,
      Provider<VehicleDetailsInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewControllerProvider) {
    return new VehicleDetailsRouterFactory(
        builderProvider,
        viewProvider,
        interactorProvider,
        listenerProvider,
        viewControllerProvider);
  }

  public static VehicleDetailsRouter router(
      VehicleDetailsBuilder.VehicleDetailsComponent builder,
      VehicleDetailsView view,
      VehicleDetailsInteractor interactor,
      ModalElemFactory listener,
      BaseViewProvider viewController) {
    // Throws if the module method returns null, so callers receive a non-null router.
    return Preconditions.checkNotNullFromProvides(VehicleDetailsBuilder.VehicleDetailsModule.router(builder, view, interactor, listener, viewController));
  }
}
