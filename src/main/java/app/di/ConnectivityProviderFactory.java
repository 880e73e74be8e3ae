/*
 * Adapts a CompositeConnectivityProvider into a WifiConnectivityMonitor by way of the module
 * method that has the same name as the static helper below. Its get() resolves the composite
 * provider, and the helper calls the module and returns the result after
 * Preconditions.checkNotNullFromProvides. The factory keeps no monitor between calls.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.connectivity2.CompositeConnectivityProvider;
import app.connectivity2.WifiConnectivityMonitor;

public final class ConnectivityProviderFactory implements Factory<WifiConnectivityMonitor> {
  public final AppModule module;

  public final Provider<CompositeConnectivityProvider> connectivityInputProvider;

  public ConnectivityProviderFactory(AppModule module,
      Provider<CompositeConnectivityProvider> connectivityInputProvider) {
    this.module = module;
    this.connectivityInputProvider = connectivityInputProvider;
  }

  @Override
  public WifiConnectivityMonitor get() {
    return connectivityProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, connectivityInputProvider.get());
  }

  public static ConnectivityProviderFactory create(AppModule module,
      Provider<CompositeConnectivityProvider> connectivityInputProvider) {
    return new ConnectivityProviderFactory(module, connectivityInputProvider);
  }

  /**
   * The helper calls the module method by this exact name, so renaming the module method without
   * updating the call here breaks the build.
   */
  public static WifiConnectivityMonitor connectivityProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(AppModule instance,
      CompositeConnectivityProvider connectivityInput) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityProvider$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(connectivityInput));
  }
}
