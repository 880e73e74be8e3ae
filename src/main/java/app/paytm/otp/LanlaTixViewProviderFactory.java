/*
 * Builds the LanlaTix BaseViewProvider. get reads the view and the AnalyticsTracker from their
 * providers and hands them to LanlaTixModule.viewProvider, and the result goes through
 * checkNotNullFromProvides. The static viewProvider performs the same step without providers.
 */
package app.paytm.otp;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LanlaTixViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<LanlaTixView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public LanlaTixViewProviderFactory(
      Provider<LanlaTixView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {  
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {  
    // Both providers are read on every call. In DaggerLanlaTixComponent this means the parent
    // component is asked for its analytics manager each time.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static LanlaTixViewProviderFactory create(
      Provider<LanlaTixView> viewProvider, Provider<AnalyticsTracker> analyticsProvider) {  
    return new LanlaTixViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(LanlaTixView view, AnalyticsTracker analytics) {  
    return Preconditions.checkNotNullFromProvides(LanlaTixBuilder.LanlaTixModule.viewProvider(view, analytics));
  }
}
