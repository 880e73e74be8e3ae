/*
 * Supplies the shared-module refund details interactor by reading the parent, view, params and
 * listener from their providers and passing them to RefundDetailsModule.providesInteractorMP.
 * get() does all four provider reads on every call and keeps no result, so repeated calls reach
 * the module method each time. Inside the component this factory is wrapped in
 * DoubleCheck.provider before the interactor factory uses it.
 */
package app.refunddetails;

import app.refund.DismissOrCollapseListener;
import app.refund.RefundDetailsParams;
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailsInteractorProvider implements Factory<RefundDetailsInteractor> {
  public final Provider<RefundDetailsBuilder.Parent> parentProvider;

  public final Provider<RefundDetailsView> viewProvider;

  public final Provider<RefundDetailsParams> paramsProvider;

  public final Provider<DismissOrCollapseListener> listenerProvider;

  public RefundDetailsInteractorProvider(Provider<RefundDetailsBuilder.Parent> parentProvider,
      Provider<RefundDetailsView> viewProvider, Provider<RefundDetailsParams> paramsProvider,
      Provider<DismissOrCollapseListener> listenerProvider) {
    this.parentProvider = parentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RefundDetailsInteractor get() {
    return providesInteractorMP(parentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static RefundDetailsInteractorProvider create(
      Provider<RefundDetailsBuilder.Parent> parentProvider,
      Provider<RefundDetailsView> viewProvider, Provider<RefundDetailsParams> paramsProvider,
      Provider<DismissOrCollapseListener> listenerProvider) {
    return new RefundDetailsInteractorProvider(parentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  // The static form lets a caller pass the four inputs directly without providers; the module's
  // result passes through checkNotNullFromProvides before being returned.
  public static RefundDetailsInteractor providesInteractorMP(RefundDetailsBuilder.Parent parent,
      RefundDetailsView view, RefundDetailsParams params, DismissOrCollapseListener listener) {
    return Preconditions.checkNotNullFromProvides(RefundDetailsBuilder.RefundDetailsModule.providesInteractorMP(parent, view, params, listener));
  }
}
