/*
 * Injection factory for a ConnectivityManager. get takes a Context from its provider and passes it
 * to the static helper. The helper asks ConnectionInfoModule for the manager and sends the result
 * through checkNotNullFromProvides.
 */
package app.connectioninfo;

import android.content.Context;
import android.net.ConnectivityManager;

import inject.Factory;
import inject.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerModule implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static, so ConnectionInfoComponentImpl can call it directly without building this factory or a
   * Context provider.
   */
  public static ConnectivityManager provideConnectivityManager$connectioninfo_release(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ConnectionInfoModule.Companion.provideConnectivityManager$connectioninfo_release(context));
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager$connectioninfo_release(contextProvider.get());
  }
}
