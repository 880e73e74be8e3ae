/*
 * Yields a PaymentSupplier by passing the Context from its provider to
 * DeviceModule.provideDeviceDisplayInfo. Nothing is cached, so each get queries the provider and
 * the module afresh.
 */
package app.injection2;

import android.content.Context;

import app.display2.PaymentSupplier;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeviceDisplayInfoFactory implements Factory<PaymentSupplier> {
  public final Provider<Context> contextProvider;

  public DeviceDisplayInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentSupplier get() {
    return provideDeviceDisplayInfo(contextProvider.get());
  }

  public static DeviceDisplayInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceDisplayInfoFactory(contextProvider);
  }

  /**
   * Callable directly with a Context when no Provider is at hand, bypassing the factory instance.
   */
  public static PaymentSupplier provideDeviceDisplayInfo(Context context) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideDeviceDisplayInfo(context));
  }
}
