/*
 * Obtains the Android ConnectivityManager through the module's connectivityManager method, given a
 * Context resolved from the provider on each get(). The static method does the module call and
 * returns its result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // A fresh Context read and module call happen on every request; nothing is held here.
    return connectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager connectivityManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(context));
  }
}
