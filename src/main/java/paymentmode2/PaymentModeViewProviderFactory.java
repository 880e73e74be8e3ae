/*
 * Builds a BaseViewProvider for the payment-mode screen from the view and the analytics tracker by
 * delegating to PaymentModeModule.viewProvider. get() resolves both providers on every call.
 * PaymentModeComponentImpl wraps this factory in DoubleCheck, so the module method runs once per
 * component.
 */
package paymentmode2;

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaymentModeViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<PaymentModeView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public PaymentModeViewProviderFactory(Provider<PaymentModeView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static PaymentModeViewProviderFactory create(Provider<PaymentModeView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new PaymentModeViewProviderFactory(view, analyticsManager);
  }

  public static BaseViewProvider viewProvider(PaymentModeView view,
      AnalyticsTracker analyticsManager) {
    // A null from the module method is rejected here instead of being handed on to the router.
    return Preconditions.checkNotNullFromProvides(PaymentModeBuilder.PaymentModeModule.viewProvider(view, analyticsManager));
  }
}
