package otp;

import inject.Factory;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.base.activity.BaseRibActivity;
import sms.SmsRetrieverRequest;

/**
 * Makes the SMS retriever request on the activity, a new one on every get.
 */
public final class OtpRequestFactory implements Factory<SmsRetrieverRequest> {
  public final Provider<BaseRibActivity> activityProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public OtpRequestFactory(Provider<BaseRibActivity> activityProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SmsRetrieverRequest get() {
    return newInstance(activityProvider.get(), analyticsManagerProvider.get());
  }

  public static OtpRequestFactory create(Provider<BaseRibActivity> activityProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new OtpRequestFactory(activityProvider, analyticsManagerProvider);
  }

  public static SmsRetrieverRequest newInstance(BaseRibActivity activity, AnalyticsTracker analyticsManager) {
    return new SmsRetrieverRequest(activity, analyticsManager);
  }
}
