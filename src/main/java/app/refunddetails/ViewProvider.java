/*
 * Produces the BaseViewProvider for refund details from the view and an analytics tracker, leaving
 * construction to RefundDetailsModule.viewProvider. get() reads both suppliers on every call and
 * passes them to the static viewProvider method, whose result goes through
 * checkNotNullFromProvides. Within the component the tracker supplier is an
 * AnalyticsManagerProvider that asks the parent component.
 */
package app.refunddetails;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProvider implements Factory<BaseViewProvider> {
  public final Provider<RefundDetailsView> viewSupplier;

  public final Provider<AnalyticsTracker> analyticsSupplier;

  public ViewProvider(Provider<RefundDetailsView> viewSupplier,
      Provider<AnalyticsTracker> analyticsSupplier) {
    this.viewSupplier = viewSupplier;
    this.analyticsSupplier = analyticsSupplier;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewSupplier.get(), analyticsSupplier.get());
  }

  public static ViewProvider create(Provider<RefundDetailsView> viewSupplier,
      Provider<AnalyticsTracker> analyticsSupplier) {
    return new ViewProvider(viewSupplier, analyticsSupplier);
  }

  public static BaseViewProvider viewProvider(RefundDetailsView view,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(RefundDetailsBuilder.RefundDetailsModule.viewProvider(view, analytics));
  }
}
