/*
 * Factory producing a VehicleInfoRouter from five dependencies: the build component, its view
 * binding, the interactor, a modal element factory and a view provider. get pulls one value from
 * each provider at call time and passes them to the static router method. That method delegates
 * construction to VehicleInfoModule.router and runs the result through checkNotNullFromProvides
 * before returning it. VehicleInfoComponent obtains this factory through create and wraps it in
 * DoubleCheck, passing the same providers it registered on itself.
 */
package app.vehicleinfo2;

import app.provider.ModalElemFactory;

import app.resources.BaseViewProvider;

import app.ui.binding2.VehicleInfoBinding;

import app.vehicleinfo2.VehicleInfoBuilder.VehicleInfoBuildComponent;
import app.vehicleinfo2.VehicleInfoBuilder.VehicleInfoModule;

import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterFactory implements Factory<VehicleInfoRouter> {
  public final Provider<VehicleInfoBuildComponent> componentProvider;

  public final Provider<VehicleInfoBinding> buildViewProvider;

  public final Provider<VehicleInfoInteractor> interactorProvider;

  public final Provider<ModalElemFactory> viewElemFactoryProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<VehicleInfoBuildComponent> componentProvider,
      Provider<VehicleInfoBinding> buildViewProvider,
      Provider<VehicleInfoInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.buildViewProvider = buildViewProvider;
    this.interactorProvider = interactorProvider;
    this.viewElemFactoryProvider = viewElemFactoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VehicleInfoRouter get() {
    // Argument order here must match the parameter list of router. Each provider is read afresh on
    // every call, not stored.
    return router(componentProvider.get(), buildViewProvider.get(), interactorProvider.get(), viewElemFactoryProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<VehicleInfoBuildComponent> componentProvider,
      Provider<VehicleInfoBinding> buildViewProvider,
      Provider<VehicleInfoInteractor> interactorProvider,
      Provider<ModalElemFactory> viewElemFactoryProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(componentProvider, buildViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider);
  }

  public static VehicleInfoRouter router(VehicleInfoBuildComponent component,
      VehicleInfoBinding buildView, VehicleInfoInteractor interactor,
      ModalElemFactory viewElemFactory, BaseViewProvider viewProvider) {
    // The module's result always passes through checkNotNullFromProvides, so callers never receive
    // it unchecked.
    return Preconditions.checkNotNullFromProvides(VehicleInfoModule.router(component, buildView, interactor, viewElemFactory, viewProvider));
  }
}
