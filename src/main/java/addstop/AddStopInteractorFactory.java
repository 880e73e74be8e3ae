/*
 * Builds an AddStopInteractor on demand from four inputs: an AddStopBuilder.AddStopDependency,
 * AddStopParams, an AddStopListener and an AddStopView. get() reads one value from each provider
 * and passes them to AddStopBuilder.AddStopModule.providesAddStopInteractorMP. The result goes
 * through Preconditions.checkNotNullFromProvides before it is returned. The static methods let
 * callers build the factory from providers, or the interactor directly from values.
 */
package addstop;

import app.addstop.AddStopListener;
import app.addstop.AddStopParams;

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView;

import in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AddStopInteractorFactory implements Factory<AddStopInteractor> {
  public final Provider<AddStopBuilder.AddStopDependency> parentProvider;

  /**
   * Supplies the AddStopParams that is passed as the module's second argument.
   */
  public final Provider<AddStopParams> presenterProvider;

  /**
   * Supplies the AddStopListener that is passed as the module's third argument.
   */
  public final Provider<AddStopListener> routerProvider;

  public final Provider<AddStopView> viewProvider;

  public AddStopInteractorFactory(Provider<AddStopBuilder.AddStopDependency> parentProvider,
      Provider<AddStopParams> presenterProvider, Provider<AddStopListener> routerProvider,
      Provider<AddStopView> viewProvider) {
    this.parentProvider = parentProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddStopInteractor get() {
    // The providers are read again on every call, so whether the parts are shared or new depends
    // on those providers.
    return providesAddStopInteractorMP(parentProvider.get(), presenterProvider.get(), routerProvider.get(), viewProvider.get());
  }

  public static AddStopInteractorFactory create(
      Provider<AddStopBuilder.AddStopDependency> parentProvider, Provider<AddStopParams> presenterProvider,
      Provider<AddStopListener> routerProvider, Provider<AddStopView> viewProvider) {
    return new AddStopInteractorFactory(parentProvider, presenterProvider, routerProvider, viewProvider);
  }

  public static AddStopInteractor providesAddStopInteractorMP(AddStopBuilder.AddStopDependency parent,
      AddStopParams presenter, AddStopListener router, AddStopView viewProvider) {
    return Preconditions.checkNotNullFromProvides(AddStopBuilder.AddStopModule.providesAddStopInteractorMP(parent,presenter,router,viewProvider));
  }
}
