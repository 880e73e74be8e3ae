/*
 * Produces the screen's BaseViewProvider. get pulls the web view and the analytics tracker from
 * their providers and hands both to the static viewProvider. That method delegates to
 * TelvelioWebViewModule.viewProvider and passes the result through checkNotNullFromProvides.
 */
package app.fentefen;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView;

public final class TelvelioWebViewProviderFactory implements Factory<BaseViewProvider> {
   public final Provider<TelvelioWebView> viewProvider;
   public final Provider<AnalyticsTracker> analyticsManagerProvider;

   public TelvelioWebViewProviderFactory(Provider<TelvelioWebView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      this.viewProvider = viewProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
   }

   @Override
   public BaseViewProvider get() {
      // Both providers are read on every call. TelvelioWebViewComponent places this factory behind
      // a DoubleCheck provider.
      return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
   }

   public static TelvelioWebViewProviderFactory create(Provider<TelvelioWebView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      return new TelvelioWebViewProviderFactory(viewProvider, analyticsManagerProvider);
   }

   /**
    * Lets callers that already hold the view and tracker get the same result without going through
    * providers.
    */
   public static BaseViewProvider viewProvider(TelvelioWebView view, AnalyticsTracker analyticsTracker) {
      return Preconditions.checkNotNullFromProvides(TelvelioWebViewBuilder.TelvelioWebViewModule.viewProvider(view, analyticsTracker));
   }
}
