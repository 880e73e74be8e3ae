/*
 * Supplies a StringProvider from AppModule.getDeviceId, which takes an Android Context resolved on
 * every get(). The static method holds the call and the result check, so get() and direct callers
 * follow one path.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.content.Context;
import device.info.StringProvider;

public final class DeviceIdFactory implements Factory<StringProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DeviceIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return getDeviceId(module, contextProvider.get());
  }

  public static DeviceIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new DeviceIdFactory(module, contextProvider);
  }

  public static StringProvider getDeviceId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getDeviceId(context));
  }
}
