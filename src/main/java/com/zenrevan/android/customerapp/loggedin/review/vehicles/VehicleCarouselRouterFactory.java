/*
 * Produces the carousel router from providers of the parent component, the view binding and the
 * interactor. get reads all three providers and passes the values to the static router method,
 * which delegates to the carousel module.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import app.ui.binding2.VehicleCarouselBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VehicleCarouselRouterFactory implements Factory<VehicleCarouselRouter> {
  public final Provider<VehicleCarouselBuilder.VehicleCarouselParentComponent> componentProvider;

  public final Provider<VehicleCarouselBinding> viewProvider;

  public final Provider<VehicleCarouselInteractor> interactorProvider;

  public VehicleCarouselRouterFactory(
      Provider<VehicleCarouselBuilder.VehicleCarouselParentComponent> componentProvider,
      Provider<VehicleCarouselBinding> viewProvider,
      Provider<VehicleCarouselInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VehicleCarouselRouter get() {
    // Reads each provider on every call; the component wraps this factory in DoubleCheck, so the
    // router is built once per component.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VehicleCarouselRouterFactory create(
      Provider<VehicleCarouselBuilder.VehicleCarouselParentComponent> componentProvider,
      Provider<VehicleCarouselBinding> viewProvider,
      Provider<VehicleCarouselInteractor> interactorProvider) {
    return new VehicleCarouselRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static VehicleCarouselRouter router(
      VehicleCarouselBuilder.VehicleCarouselParentComponent component,
      VehicleCarouselBinding view, VehicleCarouselInteractor interactor) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VehicleCarouselBuilder.VehicleCarouselModule.router(component, view, interactor));
  }
}
