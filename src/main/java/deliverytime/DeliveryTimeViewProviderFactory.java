/*
 * Produces the delivery time BaseViewProvider from the view and the analytics tracker. get()
 * resolves both providers on every call and passes the values to the static viewProvider(), which
 * delegates to DeliveryTimeModule.viewProvider and checks the result for null. The component wraps
 * this factory in DoubleCheck and passes it to the router factory.
 */
package deliverytime;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryTimeViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<DeliveryTimeView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public DeliveryTimeViewProviderFactory(Provider<DeliveryTimeView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both values are fetched here, at get() time, not when the factory is created.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static DeliveryTimeViewProviderFactory create(Provider<DeliveryTimeView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new DeliveryTimeViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(DeliveryTimeView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(DeliveryTimeBuilder.DeliveryTimeModule.viewProvider(view, analyticsManager));
  }
}
