package otp;

import inject.Factory;
import inject.Provider;

import app.otp.provider.OtpProvider;

/**
 * Makes the OtpProvider from the OtpProviderFactory.
 */
public final class OtpProviderCreator implements Factory<OtpProvider> {
  public final Provider<OtpProviderFactory> factoryProvider;

  public OtpProviderCreator(Provider<OtpProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtpProvider get() {
    return newInstance(factoryProvider.get());
  }

  public static OtpProviderCreator create(Provider<OtpProviderFactory> factoryProvider) {
    return new OtpProviderCreator(factoryProvider);
  }

  public static OtpProvider newInstance(OtpProviderFactory factory) {
    return factory.create();
  }
}
