/*
 * Builds a CompositeConnectivityProvider from two sources: a provider of
 * NetworkCallbackConnectivityProvider and a provider of NetworkInfoConnectivityProvider. Unlike
 * the sibling factories, get() resolves neither provider. It hands both to newInstance unchanged,
 * which leaves the choice of when to call get() on each to CompositeConnectivityProvider.
 */
package app.connectivity2;

import inject.Factory;
import inject.Provider;

public final class WifiConnectivityMonitorFactory implements Factory<CompositeConnectivityProvider> {
    public final Provider<NetworkCallbackConnectivityProvider> monitorProvider;
    public final Provider<NetworkInfoConnectivityProvider> detailsProvider;

    public WifiConnectivityMonitorFactory(Provider<NetworkCallbackConnectivityProvider> monitorProvider, Provider<NetworkInfoConnectivityProvider> detailsProvider) {
        this.monitorProvider = monitorProvider;
        this.detailsProvider = detailsProvider;
    }

    // The providers themselves are handed over, not the values they supply.
    @Override
    public CompositeConnectivityProvider get() {
        return newInstance(this.monitorProvider, this.detailsProvider);
    }

    public static WifiConnectivityMonitorFactory create(Provider<NetworkCallbackConnectivityProvider> monitorProvider, Provider<NetworkInfoConnectivityProvider> detailsProvider) {
        return new WifiConnectivityMonitorFactory(monitorProvider, detailsProvider);
    }

    /**
     * Each get() or newInstance call still constructs a new CompositeConnectivityProvider, though
     * two such objects built by the same factory hold the same provider references.
     */
    public static CompositeConnectivityProvider newInstance(Provider<NetworkCallbackConnectivityProvider> networkCallbackProvider, Provider<NetworkInfoConnectivityProvider> networkInfoProvider) {
        return new CompositeConnectivityProvider(networkCallbackProvider, networkInfoProvider);
    }
}
