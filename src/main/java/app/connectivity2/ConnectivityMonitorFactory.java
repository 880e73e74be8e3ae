/*
 * Builds NetworkCallbackConnectivityProvider objects from a ConnectivityManager, a Context and a
 * CoroutineContext, each drawn from its own Provider. create only wraps the three providers, and
 * nothing is resolved until get() runs. Each get() call resolves all three again and passes them
 * to newInstance, which constructs a fresh provider object, so callers that want one shared
 * instance must cache it themselves.
 */
package app.connectivity2;

import android.content.Context;
import android.net.ConnectivityManager;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ConnectivityMonitorFactory implements Factory<NetworkCallbackConnectivityProvider> {
    public final Provider<ConnectivityManager> connectivityManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public ConnectivityMonitorFactory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.contextProvider = contextProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public NetworkCallbackConnectivityProvider get() {
        return newInstance(this.connectivityManagerProvider.get(), this.contextProvider.get(), this.coroutineContextProvider.get());
    }

    public static ConnectivityMonitorFactory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new ConnectivityMonitorFactory(connectivityManagerProvider, contextProvider, coroutineContextProvider);
    }

    /**
     * Usable without a factory: it takes the already resolved dependencies directly and skips the
     * Provider lookups that get() performs.
     */
    public static NetworkCallbackConnectivityProvider newInstance(ConnectivityManager connectivityManager, Context context, CoroutineContext coroutineContext) {
        return new NetworkCallbackConnectivityProvider(connectivityManager, context, coroutineContext);
    }
}
