/*
 * Produces the com.zenrevan interactor that the router uses. get() fetches the shared-package
 * interactor, wraps it through newInstance, and only then injects the presenter, so the wrapper
 * has no presenter while newInstance runs. Nothing is cached here: every get() returns a new
 * wrapper.
 */
package app.belrerix.di;

import app.ixromex.PackagingView;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor;

import inject.Factory;
import inject.Provider;

/**
 * Two classes share the name BelreRixInteractor. This factory takes the shared-package
 * one, which is why it is written fully qualified. It returns the com.zenrevan wrapper around it,
 * with its presenter set.
 */
public final class InteractorInjector implements Factory<BelreRixInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor> interactorProvider;

  public final Provider<PackagingView> presenterProvider;

  public InteractorInjector(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor> interactorProvider,
      Provider<PackagingView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BelreRixInteractor get() {
    // When interactorProvider is cached, as it is in the component, repeated calls give distinct
    // wrappers around one inner interactor.
    BelreRixInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorInjector create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor> interactorProvider,
      Provider<PackagingView> presenterProvider) {
    return new InteractorInjector(interactorProvider, presenterProvider);
  }

  /**
   * Builds the wrapper without injection, so a caller that uses only this method gets an
   * interactor with no presenter set.
   */
  public static BelreRixInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor interactor) {
    return new BelreRixInteractor(interactor);
  }
}
