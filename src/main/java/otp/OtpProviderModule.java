package otp;

import inject.Factory;
import inject.Provider;

import analytics2.AnalyticsTracker;

/**
 * Makes the SMS retriever's receiver from the analytics tracker, a new one on every get.
 */
public final class OtpProviderModule implements Factory<SmsOtpReceiver> {
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public OtpProviderModule(Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SmsOtpReceiver get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static OtpProviderModule create(Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new OtpProviderModule(analyticsManagerProvider);
  }

  public static SmsOtpReceiver newInstance(AnalyticsTracker analyticsManager) {
    return new SmsOtpReceiver(analyticsManager);
  }
}
