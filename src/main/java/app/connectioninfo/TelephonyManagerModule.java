/*
 * Injection factory for a TelephonyManager. get pulls a Context from its provider and passes it to
 * the static helper. The helper asks ConnectionInfoModule for the manager and checks the result
 * with checkNotNullFromProvides.
 */
package app.connectioninfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class TelephonyManagerModule implements Factory<TelephonyManager> {
  private final Provider<Context> contextProvider;

  public TelephonyManagerModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static, so ConnectionInfoComponentImpl calls it directly with its own context.
   */
  public static TelephonyManager telephonyManager$connectioninfo_release(Context context) {
    return Preconditions.checkNotNullFromProvides(ConnectionInfoModule.Companion.telephonyManager$connectioninfo_release(context));
  }

  @Override
  public TelephonyManager get() {
    return telephonyManager$connectioninfo_release(contextProvider.get());
  }
}
