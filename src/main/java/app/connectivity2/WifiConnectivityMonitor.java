package app.connectivity2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Offers both a one-off connection check and Flow streams of connection state and details.
 */
public interface WifiConnectivityMonitor {
    boolean isConnected();

    void register();

    @NotNull
    Flow<Boolean> isConnectedStream();

    @NotNull
    Flow<WifiDetails> getWifiDetailsStream();
}
