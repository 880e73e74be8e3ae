/*
 * Builds a BaseViewProvider from the screen's view and analytics tracker by delegating to
 * PaymentOptionsBuilder.PaymentOptionsModule.viewProvider, resolving both providers on each get.
 */
package paymentflow.paymentoptions;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView;

public final class ViewModelFactory implements Factory<BaseViewProvider> {
  public final Provider<PaymentOptionsView> viewProvider;
  
  public final Provider<AnalyticsTracker> analyticsProvider;
  
  public BaseViewProvider get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck so that the router
    // and later requests share one result.
    return viewProvider(this.viewProvider.get(), this.analyticsProvider.get());
  }
  
  public ViewModelFactory(Provider<PaymentOptionsView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }
  
  public static ViewModelFactory create(Provider<PaymentOptionsView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewModelFactory(viewProvider, analyticsProvider);
  }
  
  public static BaseViewProvider viewProvider(PaymentOptionsView view, AnalyticsTracker analytics) {
    // A null returned by the module method throws rather than being handed out.
    return Preconditions.checkNotNullFromProvides(PaymentOptionsBuilder.PaymentOptionsModule.viewProvider(view, analytics));
  }
}
