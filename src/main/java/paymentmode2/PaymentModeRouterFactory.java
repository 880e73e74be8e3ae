/*
 * Produces a PaymentModeRouter from five providers: the component, the view binding, the
 * interactor, a NavigatorFactory and a BaseViewProvider. get() resolves each provider and passes
 * the values to the static router(), which delegates to PaymentModeModule.router and null-checks
 * the result. The factory caches nothing. Caching comes from the DoubleCheck wrapper that
 * PaymentModeComponentImpl puts around it.
 */
package paymentmode2;

import app.provider.NavigatorFactory;

import app.ui.binding2.PaymentModeBinding2;

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor;

import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaymentModeRouterFactory implements Factory<PaymentModeRouter> {
  public final Provider<PaymentModeBuilder.PaymentModeComponent> paymentModeComponentProvider;

  public final Provider<PaymentModeBinding2> paymentModeBindingProvider;

  /**
   * Despite its name, this holds the interactor, which router() passes on as paymentModePresenter.
   */
  public final Provider<PaymentModeInteractor> paymentModeViewProvider;

  /**
   * Typed NavigatorFactory; PaymentModeComponentImpl supplies its ControllerFactory here.
   */
  public final Provider<NavigatorFactory> viewAnalyticsProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public PaymentModeRouterFactory(
      Provider<PaymentModeBuilder.PaymentModeComponent> paymentModeComponentProvider,
      Provider<PaymentModeBinding2> paymentModeBindingProvider,
      Provider<PaymentModeInteractor> paymentModeViewProvider,
      Provider<NavigatorFactory> viewAnalyticsProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.paymentModeComponentProvider = paymentModeComponentProvider;
    this.paymentModeBindingProvider = paymentModeBindingProvider;
    this.paymentModeViewProvider = paymentModeViewProvider;
    this.viewAnalyticsProvider = viewAnalyticsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentModeRouter get() {
    // Every call resolves all five providers afresh and builds a new router.
    return router(paymentModeComponentProvider.get(), paymentModeBindingProvider.get(), paymentModeViewProvider.get(), viewAnalyticsProvider.get(), viewProvider.get());
  }

  public static PaymentModeRouterFactory create(
      Provider<PaymentModeBuilder.PaymentModeComponent> paymentModeComponentProvider,
      Provider<PaymentModeBinding2> paymentModeBindingProvider,
      Provider<PaymentModeInteractor> paymentModeViewProvider,
      Provider<NavigatorFactory> viewAnalyticsProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new PaymentModeRouterFactory(paymentModeComponentProvider, paymentModeBindingProvider, paymentModeViewProvider, viewAnalyticsProvider, viewProvider);
  }

  public static PaymentModeRouter router(PaymentModeBuilder.PaymentModeComponent paymentModeComponent,
      PaymentModeBinding2 paymentModeBinding, PaymentModeInteractor paymentModePresenter,
      NavigatorFactory viewAnalytics, BaseViewProvider viewProvider) {
    // checkNotNullFromProvides turns a null returned by the module method into a failure at this
    // point.
    return Preconditions.checkNotNullFromProvides(PaymentModeBuilder.PaymentModeModule.router(paymentModeComponent, paymentModeBinding, paymentModePresenter, viewAnalytics, viewProvider));
  }
}
