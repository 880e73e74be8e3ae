/*
 * Builds a NetworkInfoConnectivityProvider from a Context and a ConnectivityManager, each taken
 * from its own Provider. create stores the two providers. Every get() call resolves both and
 * passes them to newInstance, which constructs a new provider object each time.
 */
package app.connectivity2;

import android.content.Context;
import android.net.ConnectivityManager;

import inject.Factory;
import inject.Provider;

public final class WifiDetailsStreamFactory implements Factory<NetworkInfoConnectivityProvider> {
    public final Provider<Context> contextProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public WifiDetailsStreamFactory(Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public NetworkInfoConnectivityProvider get() {
        // Context precedes ConnectivityManager here, the reverse of ConnectivityMonitorFactory's
        // order, following NetworkInfoConnectivityProvider's constructor.
        return newInstance(this.contextProvider.get(), this.connectivityManagerProvider.get());
    }

    public static WifiDetailsStreamFactory create(Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        return new WifiDetailsStreamFactory(contextProvider, connectivityManagerProvider);
    }

    public static NetworkInfoConnectivityProvider newInstance(Context context, ConnectivityManager connectivityManager) {
        return new NetworkInfoConnectivityProvider(context, connectivityManager);
    }
}
