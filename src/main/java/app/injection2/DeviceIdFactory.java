/*
 * Produces a StringProvider by handing the provider's Context to DeviceModule.getDeviceId on every
 * get, with no caching in this class.
 */
package app.injection2;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import device.info.StringProvider;

public final class DeviceIdFactory implements Factory<StringProvider> {
  public final Provider<Context> contextProvider;

  public DeviceIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return getDeviceId(contextProvider.get());
  }

  public static DeviceIdFactory create(Provider<Context> contextProvider) {
    return new DeviceIdFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can get the same result without building the factory.
   */
  public static StringProvider getDeviceId(Context context) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.getDeviceId(context));
  }
}
