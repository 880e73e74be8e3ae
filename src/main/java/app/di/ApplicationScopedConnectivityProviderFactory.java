/*
 * Supplies a ConnectivityMonitor from AppModule.provideApplicationScopedConnectivityProvider and,
 * unlike factories that resolve their inputs first, passes its dependency along still wrapped.
 * This class never calls connectivityProvider.get(), so whether a WifiConnectivityMonitor is
 * created, and how often, rests with the module.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.connectivity.ConnectivityMonitor;
import app.connectivity2.WifiConnectivityMonitor;

public final class ApplicationScopedConnectivityProviderFactory implements Factory<ConnectivityMonitor> {
  public final AppModule module;

  /**
   * Kept as a Provider for the life of the factory; replacing it with a resolved
   * WifiConnectivityMonitor would also mean changing the module method's parameter type.
   */
  public final Provider<WifiConnectivityMonitor> connectivityProvider;

  public ApplicationScopedConnectivityProviderFactory(AppModule module,
      Provider<WifiConnectivityMonitor> connectivityProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // The provider itself is handed over so the module can resolve it on demand.
    return provideApplicationScopedConnectivityProvider(module, connectivityProvider);
  }

  public static ApplicationScopedConnectivityProviderFactory create(AppModule module,
      Provider<WifiConnectivityMonitor> connectivityProvider) {
    return new ApplicationScopedConnectivityProviderFactory(module, connectivityProvider);
  }

  /**
   * Takes inject.Provider, the ValueSupplier the module method reads.
   */
  public static ConnectivityMonitor provideApplicationScopedConnectivityProvider(AppModule module,
      Provider<WifiConnectivityMonitor> connectivityProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationScopedConnectivityProvider(connectivityProvider));
  }
}
