/*
 * Builds the interactor type used by the router by wrapping the shared-module
 * RefundDetailsInteractor and then injecting the presenter into it. get() pulls the shared
 * interactor from interactorProvider, passes it to newInstance, and hands the result, with the
 * value from presenterProvider, to PresenterInjector. Two distinct classes named
 * RefundDetailsInteractor meet here: the field types use the fully qualified shared one, while the
 * return type is the imported one.
 */
package app.refunddetails;

import rib.PresenterInjector;
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor;
import inject.Factory;
import inject.Provider;
import refunds.RefundDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailsInteractorFactory implements Factory<RefundDetailsInteractor> {
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor> interactorProvider;

  public final Provider<RefundDetailsPresenter> presenterProvider;

  public RefundDetailsInteractorFactory(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor> interactorProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefundDetailsInteractor get() {
    // Injection comes after construction, so the presenter is set on the finished wrapper;
    // newInstance alone returns an interactor with no presenter injected.
    RefundDetailsInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RefundDetailsInteractorFactory create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor> interactorProvider,
      Provider<RefundDetailsPresenter> presenterProvider) {
    return new RefundDetailsInteractorFactory(interactorProvider, presenterProvider);
  }

  public static RefundDetailsInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor instance) {
    return new RefundDetailsInteractor(instance);
  }
}
