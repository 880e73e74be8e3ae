/*
 * Injection factory for a WifiManager. get takes a Context from its provider and passes it to the
 * static helper. The helper obtains the manager from ConnectionInfoModule and checks the result
 * with checkNotNullFromProvides.
 */
package app.connectioninfo;

import android.content.Context;
import android.net.wifi.WifiManager;

import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class WifiManagerModule implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public WifiManagerModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static, so ConnectionInfoComponentImpl calls it directly with its context.
   */
  public static WifiManager provideWifiManager$connectioninfo_release(Context context) {
    return Preconditions.checkNotNullFromProvides(ConnectionInfoModule.Companion.provideWifiManager$connectioninfo_release(context));
  }

  @Override
  public WifiManager get() {
    return provideWifiManager$connectioninfo_release(contextProvider.get());
  }
}
