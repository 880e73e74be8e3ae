/*
 * Builds a BaseViewProvider from the payment method view and an analytics tracker. get reads both
 * providers on every call and hands them to PaymentMethodModule.viewProvider, failing on a null
 * result. The component wraps this factory so the value is built once.
 */
package loggedin.paymentmethod.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<PaymentMethodView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<PaymentMethodView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on every call; repeated calls can build separate view providers
    // unless the caller caches.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<PaymentMethodView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(PaymentMethodView viewParam,
      AnalyticsTracker analyticsManager) {
    // A null from the module fails here instead of reaching the router that depends on this value.
    return Preconditions.checkNotNullFromProvides(PaymentMethodBuilder.PaymentMethodModule.viewProvider(viewParam, analyticsManager));
  }
}
