/*
 * An injection factory that builds an IxreLixInteractor around a same-named source interactor from
 * another package. It then injects the events object into the new instance before returning it.
 */
package orderdetails.ptl.factory;

import app.orderdetails.events.OrderDetailsEvents;
import inject.Factory;
import inject.Provider;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor;

public final class InteractorFactory implements Factory<IxreLixInteractor> {
  /**
   * This name is fully qualified because its simple name clashes with the imported
   * IxreLixInteractor.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor> interactorSourceProvider;

  public final Provider<OrderDetailsEvents> presenterProvider;

  public InteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor> interactorSourceProvider,
      Provider<OrderDetailsEvents> presenterProvider) {
    this.interactorSourceProvider = interactorSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IxreLixInteractor get() {
    // Each call to get builds a fresh instance, and the presenter injection must run after
    // construction and before the instance is handed out.
    IxreLixInteractor instance = newInstance(interactorSourceProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor> interactorSourceProvider,
      Provider<OrderDetailsEvents> presenterProvider) {
    return new InteractorFactory(interactorSourceProvider, presenterProvider);
  }

  public static IxreLixInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor interactorSource) {
    // This is a plain constructor call with no injection, so direct callers must inject the
    // presenter themselves.
    return new IxreLixInteractor(interactorSource);
  }
}
