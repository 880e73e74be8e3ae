/*
 * Builds NetworkStatusProvider objects for dependency injection. get hands newInstance the
 * WifiConnectivityMonitor provider itself, unresolved and typed as a ValueSupplier, together with
 * a CoroutineScope taken from scopeProvider at that moment. create and the constructor only store
 * the two providers.
 */
package app.analytics.kafka;

import inject.Factory;
import inject.Provider;

import app.connectivity2.WifiConnectivityMonitor;
import app.util.supplier.ValueSupplier;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopedFactory implements Factory<NetworkStatusProvider> {
  public final Provider<WifiConnectivityMonitor> dependencyProvider;
  public final Provider<CoroutineScope> scopeProvider;

  @Override
   public NetworkStatusProvider get() {
     // Each call asks scopeProvider for a scope again and constructs a new NetworkStatusProvider,
     // so callers get no shared instance from this factory.
     return newInstance(this.dependencyProvider, this.scopeProvider.get());
  }

  public CoroutineScopedFactory(final Provider<WifiConnectivityMonitor> dependencyProvider,
                                final Provider<CoroutineScope> scopeProvider) {
     this.dependencyProvider = dependencyProvider;
     this.scopeProvider = scopeProvider;
  }

 public static CoroutineScopedFactory create(final Provider<WifiConnectivityMonitor> dependencyProvider,
                                                         final Provider<CoroutineScope> scopeProvider) {
    return new CoroutineScopedFactory(dependencyProvider, scopeProvider);
  }

  public static NetworkStatusProvider newInstance(final ValueSupplier<WifiConnectivityMonitor> dependencyProvider,
                                                            final CoroutineScope scopeProvider) {
    return new NetworkStatusProvider(dependencyProvider, scopeProvider);
  }
}
