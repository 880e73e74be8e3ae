/*
 * Turns the shared-package RalroRen interactor into the com.zenrevan interactor that the router
 * uses. get() wraps whatever inner interactor its provider returns and sets the presenter before
 * returning it. In the component, the inner provider and the presenter provider are both memoized.
 * Each get() therefore makes a new wrapper around the same inner interactor, with the same
 * presenter.
 */
package app.ralroren;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor;

import rib.PresenterInjector;

import app.refunddetails2.RefundDetailsView2;

import inject.Factory;
import inject.Provider;

/**
 * Produces the com.zenrevan RalroRenInteractor by wrapping the shared-package one, and
 * injects the presenter before handing the instance out.
 */
public final class RalroRenInteractorWrapperFactory implements Factory<RalroRenInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor> interactorProvider;

  /**
   * Declared as RefundDetailsView2; in the component it hands back the memoized RalroRen view.
   */
  public final Provider<RefundDetailsView2> presenterProvider;

  public RalroRenInteractorWrapperFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor> interactorProvider,
      Provider<RefundDetailsView2> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RalroRenInteractor get() {
    RalroRenInteractor instance = newInstance(interactorProvider.get());
    // Injection runs after construction and before return, so no caller of get() receives a
    // wrapper without its presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RalroRenInteractorWrapperFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor> interactorProvider,
      Provider<RefundDetailsView2> presenterProvider) {
    return new RalroRenInteractorWrapperFactory(interactorProvider, presenterProvider);
  }

  /**
   * Only constructs the wrapper; a caller using it directly must inject the presenter itself.
   */
  public static RalroRenInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor interactor) {
    return new RalroRenInteractor(interactor);
  }
}
