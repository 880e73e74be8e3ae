/*
 * Produces the bottom sheet's BaseViewProvider. get pulls the view and the analytics tracker from
 * their providers and hands both to the static viewProvider. That method delegates to
 * PribeFenModule.viewProvider and passes the result through checkNotNullFromProvides.
 */
package app.mibelor;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView;

public final class PribeFenViewProviderFactory implements Factory<BaseViewProvider> {
   public final Provider<PribeFenView> viewProvider;
   public final Provider<AnalyticsTracker> analyticsManagerProvider;

   public PribeFenViewProviderFactory(Provider<PribeFenView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      this.viewProvider = viewProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
   }

   @Override
   public BaseViewProvider get() {
      // Both providers are read on every call. PribeFenComponent places this factory behind a
      // DoubleCheck provider.
      return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
   }

   public static PribeFenViewProviderFactory create(Provider<PribeFenView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
      return new PribeFenViewProviderFactory(viewProvider, analyticsManagerProvider);
   }

   /**
    * Lets callers that already hold the view and tracker get the same result without providers.
    */
   public static BaseViewProvider viewProvider(PribeFenView view, AnalyticsTracker analyticsTracker) {
      return Preconditions.checkNotNullFromProvides(PribeFenBuilder.PribeFenModule.viewProvider(view, analyticsTracker));
   }
}
