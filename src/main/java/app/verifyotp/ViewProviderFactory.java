/*
 * Produces the BaseViewProvider for the verify-OTP screen from the screen's view and an analytics
 * tracker, delegating to VerifyOtpModule.viewProvider. get() resolves both providers at call time,
 * and nothing is cached here. In DaggerVerifyOtpComponent this factory sits inside DoubleCheck, so
 * one BaseViewProvider serves each component.
 */
package app.verifyotp;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {

  public final Provider<VerifyOtpView> viewProviderSource;
  public final Provider<AnalyticsTracker> analyticsManagerProvider;


  public ViewProviderFactory(Provider<VerifyOtpView> viewProviderSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProviderSource = viewProviderSource;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ViewProviderFactory create(Provider<VerifyOtpView> viewProviderSource, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProviderSource, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(VerifyOtpView viewProviderSource, AnalyticsTracker analyticsManagerProvider) {
    // checkNotNullFromProvides fails if the module returns null, so callers and the router factory
    // never receive a null view provider.
    return Preconditions.checkNotNullFromProvides(VerifyOtpRouterBuilder.VerifyOtpModule.viewProvider(viewProviderSource, analyticsManagerProvider));
  }

  @Override
  public BaseViewProvider get() {
    // viewProviderSource yields the builder's view instance, and analyticsManagerProvider reads
    // the parent's tracker, rejecting null.
    return viewProvider(viewProviderSource.get(), analyticsManagerProvider.get());
  }
}
