/*
 * Inject-framework factory that builds the VehicleSelectionRouter from five providers: the
 * component, the view, the interactor, the screen stack factory and a BaseViewProvider. get reads
 * each provider once per call and hands the values to router. router delegates construction to
 * VehicleSelectionModule.router and rejects a null result through checkNotNullFromProvides.
 * VehicleSelectionComponent wraps this factory in DoubleCheck.provider.
 */
package vehicleselection;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView;

public final class RouterFactory implements Factory<VehicleSelectionRouter> {
  public final Provider<VehicleSelectionBuilder.VehicleSelectionComponent> componentProvider;

  public final Provider<VehicleSelectionView> viewProvider;

  public final Provider<VehicleSelectionInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> stackProvider;

  /**
   * Despite its name it supplies the BaseViewProvider; in the component this is the ViewFactory
   * result, which already holds the analytics tracker.
   */
  public final Provider<BaseViewProvider> analyticsProvider;

  public RouterFactory(Provider<VehicleSelectionBuilder.VehicleSelectionComponent> componentProvider,
      Provider<VehicleSelectionView> viewProvider,
      Provider<VehicleSelectionInteractor> interactorProvider,
      Provider<ScreenStackFactory> stackProvider, Provider<BaseViewProvider> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.stackProvider = stackProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleSelectionRouter get() {
    // The provider order must match router's parameters; stackProvider feeds the parentStack
    // argument.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), stackProvider.get(), analyticsProvider.get());
  }

  public static RouterFactory create(
      Provider<VehicleSelectionBuilder.VehicleSelectionComponent> componentProvider,
      Provider<VehicleSelectionView> viewProvider,
      Provider<VehicleSelectionInteractor> interactorProvider,
      Provider<ScreenStackFactory> stackProvider, Provider<BaseViewProvider> analyticsProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, stackProvider, analyticsProvider);
  }

  public static VehicleSelectionRouter router(VehicleSelectionBuilder.VehicleSelectionComponent component,
      VehicleSelectionView view, VehicleSelectionInteractor interactor, ScreenStackFactory parentStack, BaseViewProvider viewProvider) {
    // A null from the module method throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(VehicleSelectionBuilder.VehicleSelectionModule.router(component, view, interactor, parentStack, viewProvider));
  }
}
