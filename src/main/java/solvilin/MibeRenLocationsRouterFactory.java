/*
 * Turns the module's static router method into a Factory, so the component can build the
 * MibeRenLocations router on demand from three providers. Construction and create() only store the
 * providers. The work happens in get(), which hands the resolved values to router().
 */
package solvilin;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor;

import app.ui.binding2.MibeRenLocationsBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds a MibeRenLocationsRouter from the component, binding and interactor. It holds no
 * instance, so each get() resolves the three providers in order and makes a new router.
 */
public final class MibeRenLocationsRouterFactory implements Factory<MibeRenLocationsRouter> {
  /**
   * Supplies the component. In DaggerMibeRenLocationsComponent this is the component itself,
   * wrapped by InstanceFactory.
   */
  public final Provider<MibeRenLocationsBuilder.MibeRenLocationsComponent> builderProvider;

  public final Provider<MibeRenLocationsBinding> viewControllerProvider;

  public final Provider<MibeRenLocationsInteractor> interactorProvider;

  public MibeRenLocationsRouterFactory(
      Provider<MibeRenLocationsBuilder.MibeRenLocationsComponent> builderProvider,
      Provider<MibeRenLocationsBinding> viewControllerProvider,
      Provider<MibeRenLocationsInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MibeRenLocationsRouter get() {
    return router(builderProvider.get(), viewControllerProvider.get(), interactorProvider.get());
  }

  public static MibeRenLocationsRouterFactory create(
      Provider<MibeRenLocationsBuilder.MibeRenLocationsComponent> builderProvider,
      Provider<MibeRenLocationsBinding> viewControllerProvider,
      Provider<MibeRenLocationsInteractor> interactorProvider) {
    return new MibeRenLocationsRouterFactory(builderProvider, viewControllerProvider, interactorProvider);
  }

  /**
   * Can be called without providers. It forwards its arguments in the same order to
   * MibeRenLocationsModule.router, and the module's result passes through checkNotNullFromProvides
   * before it is returned.
   */
  public static MibeRenLocationsRouter router(
      MibeRenLocationsBuilder.MibeRenLocationsComponent component,
      MibeRenLocationsBinding viewController, MibeRenLocationsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(MibeRenLocationsBuilder.MibeRenLocationsModule.router(component, viewController, interactor));
  }
}
