/*
 * Produces the imported AddStopInteractor by wrapping the AddStopInteractor of the same simple
 * name from the shared package, and then giving it a BriveTorView2 through PresenterInjector.
 * get() reads both providers, builds the wrapper with newInstance, injects the presenter and
 * returns the wrapper. newInstance on its own builds the wrapper but skips the injection.
 */
package addstop;

import addstop.vm.BriveTorView2;

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor;

import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class AddStopPresenterFactory implements Factory<AddStopInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor> interactorProvider;

  public final Provider<BriveTorView2> presenterProvider;

  public AddStopPresenterFactory(Provider<in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor> interactorProvider,
      Provider<BriveTorView2> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddStopInteractor get() {
    AddStopInteractor instance = newInstance(interactorProvider.get());
    // Injection runs after construction and before the return, so get() always hands out an
    // instance that already holds its BriveTorView2.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AddStopPresenterFactory create(Provider<in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor> interactorProvider,
      Provider<BriveTorView2> presenterProvider) {
    return new AddStopPresenterFactory(interactorProvider, presenterProvider);
  }

  public static AddStopInteractor newInstance(in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor interactor) {
    return new AddStopInteractor(interactor);
  }
}
