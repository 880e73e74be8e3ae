package app.net.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Protocol;

/**
 * Operations related to TLS
 * over {@link javax.net.ssl.SSLSocket}
 */
public interface TlsProvider {

    /**
     * returns true if this provider is supported
     *
     * @return is supported or not.
     */
    boolean isSupported();

    /**
     * Test whether a socket can be controlled by this provider
     *
     * @param socket instance of {@link SSLSocket}.
     * @return true/false.
     */
    boolean matchesSocket(@NotNull SSLSocket socket);

    /**
     * setup configuration for TLS
     *
     * @param socket     object to modify.
     * @param domain     host name, may be null.
     * @param tlsParams  protocols to offer.
     */
    void configureTlsExtensions(
            @NotNull SSLSocket socket,
            @Nullable String domain,
            @NotNull List<? extends Protocol> tlsParams
    );

    /**
     * Returns the selected protocol of the socket, or null.
     *
     * @param socket instance of {@link SSLSocket}.
     * @return selected protocol
     */
    @Nullable
    String getSelectedProtocol(@NotNull SSLSocket socket);
}
