/*
 * Injection factory for WebViewAnalytics: it holds three providers, and each get call asks every
 * provider for a value and passes them to newInstance.
 */
package payment.webview;

import analytics.AnalyticsTracker;

import analytics.adjust.AdjustEventTracker;

import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

public final class PaymentWebViewFactory implements Factory<WebViewAnalytics> {
   /**
    * interactorProvider supplies the AnalyticsTracker, viewProvider the AdjustEventTracker,
    * navigatorProvider the EventRecorder; get passes them in that order.
    */
   public final Provider<AnalyticsTracker> interactorProvider;
   public final Provider<AdjustEventTracker> viewProvider;
   public final Provider<EventRecorder> navigatorProvider;

   @Override
   public WebViewAnalytics get() {
      return newInstance(this.interactorProvider.get(), this.viewProvider.get(), this.navigatorProvider.get());
   }

   public PaymentWebViewFactory(Provider<AnalyticsTracker> interactorProvider, Provider<AdjustEventTracker> viewProvider, Provider<EventRecorder> navigatorProvider) {
      this.interactorProvider = interactorProvider;
      this.viewProvider = viewProvider;
      this.navigatorProvider = navigatorProvider;
   }

   /**
    * Static wrapper around the constructor; the providers are stored as given.
    */
   public static PaymentWebViewFactory create(Provider<AnalyticsTracker> interactorProvider, Provider<AdjustEventTracker> viewProvider, Provider<EventRecorder> navigatorProvider) {
      return new PaymentWebViewFactory(interactorProvider, viewProvider, navigatorProvider);
   }

   /**
    * Builds the analytics object straight from ready instances, with no provider lookups.
    */
   public static WebViewAnalytics newInstance(AnalyticsTracker analyticsTracker, AdjustEventTracker adjustEventTracker, EventRecorder eventRecorder) {
      return new WebViewAnalytics(analyticsTracker, adjustEventTracker, eventRecorder);
   }
}
