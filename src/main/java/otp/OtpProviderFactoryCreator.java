package otp;

import inject.Factory;
import inject.Provider;

import app.base.activity.BaseRibActivity;
import sms.SmsRetrieverRequest;

/**
 * Makes the OtpProviderFactory from the activity, the receiver and the retriever request.
 */
public final class OtpProviderFactoryCreator implements Factory<OtpProviderFactory> {
  public final Provider<BaseRibActivity> activityProvider;

  public final Provider<SmsOtpReceiver> receiverProvider;

  public final Provider<SmsRetrieverRequest> requestProvider;

  public OtpProviderFactoryCreator(Provider<BaseRibActivity> activityProvider, Provider<SmsOtpReceiver> receiverProvider, Provider<SmsRetrieverRequest> requestProvider) {
    this.activityProvider = activityProvider;
    this.receiverProvider = receiverProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public OtpProviderFactory get() {
    return newInstance(activityProvider.get(), receiverProvider.get(), requestProvider.get());
  }

  public static OtpProviderFactoryCreator create(Provider<BaseRibActivity> activityProvider, Provider<SmsOtpReceiver> receiverProvider, Provider<SmsRetrieverRequest> requestProvider) {
    return new OtpProviderFactoryCreator(activityProvider, receiverProvider, requestProvider);
  }

  public static OtpProviderFactory newInstance(BaseRibActivity activity, SmsOtpReceiver receiver, SmsRetrieverRequest request) {
    return new OtpProviderFactory(activity, receiver, request);
  }
}
