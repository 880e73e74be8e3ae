/*
 * Wraps the platform's default TLS socket factory so that each socket made by its overridden
 * createSocket methods is adjusted before it is returned. SSLv3 is removed from the enabled
 * protocols. TLSv1.2 and one fixed cipher suite are added when the socket lists them as supported
 * but not yet enabled. Every createSocket overload delegates to an inner factory taken from an
 * SSLContext and then passes the result through enableTLSOnSocket. The cipher-suite queries
 * delegate unchanged. Each step is logged through android.util.Log, so the class depends on the
 * Android runtime.
 */
package com.google.maps;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends javax.net.ssl.SSLSocketFactory {

    private static final String LOG_TAG = "TheAcmeLog.CustomerApp." + TLSSocketFactory.class
            .getSimpleName();
    private static final String SSLv3_PROTOCOL = "SSLv3";
    private static final String TLSv1_2_PROTOCOL = "TLSv1.2";
    /**
     * The only cipher suite this class ever adds, and only when the socket reports it as
     * supported.
     */
    private static final String TLS_CIPHER_SUITE = "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256";
    /**
     * Assigned once in the constructor. All socket creation goes through it.
     */
    private javax.net.ssl.SSLSocketFactory internalSSLSocketFactory;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments make JSSE use its default key managers, trust managers and random source.
        context.init(null, null, null);
        internalSSLSocketFactory = context.getSocketFactory();
    }

    /**
     * Linear scan. value must be non-null, but null entries in the array simply never match.
     */
    private boolean arrayContains(String[] array, String value) {
        for (String element : array) {
            if (value.equals(element)) {
                return true;
            }
        }
        return false;
    }

    // Drops SSLv3 and turns on TLSv1.2 and the preferred cipher suite where the device supports them.
    private Socket enableTLSOnSocket(Socket socket) {
        Log.i(LOG_TAG, "enableTLSOnSocket() called");
        // A null or non-SSL socket is returned untouched.
        if (socket != null && socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            if (arrayContains(sslSocket.getEnabledProtocols(), SSLv3_PROTOCOL)) {
                Log.i(LOG_TAG, SSLv3_PROTOCOL + " is supported by default");
                String[] supportedProtocols = sslSocket.getEnabledProtocols();
                int count = 0;
                // Sized one shorter because SSLv3 was found. For example, [SSLv3, TLSv1, TLSv1.1]
                // becomes [TLSv1, TLSv1.1].
                String[] enabledProtocols = new String[supportedProtocols.length - 1];
                for (String protocol : supportedProtocols) {
                    if (!SSLv3_PROTOCOL.equals(protocol)) {
                        enabledProtocols[count++] = protocol;
                    }
                }
                sslSocket.setEnabledProtocols(enabledProtocols);
                Log.i(LOG_TAG, "Removed " + SSLv3_PROTOCOL + ": " + Arrays.toString(sslSocket
                        .getEnabledProtocols()));
            } else {
                Log.i(LOG_TAG, SSLv3_PROTOCOL + " already disabled");
            }

            if (arrayContains(sslSocket.getSupportedProtocols(), TLSv1_2_PROTOCOL)) {
                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                if (arrayContains(enabledProtocols, TLSv1_2_PROTOCOL)) {
                    Log.i(LOG_TAG, TLSv1_2_PROTOCOL + " is already enabled: " + Arrays.toString
                            (sslSocket.getEnabledProtocols()));
                } else {
                    // extendArray puts TLSv1.2 first. For example, [TLSv1, TLSv1.1] becomes
                    // [TLSv1.2, TLSv1, TLSv1.1].
                    sslSocket.setEnabledProtocols(extendArray(enabledProtocols, TLSv1_2_PROTOCOL));
                    Log.i(LOG_TAG, "Enabled protocols: " + Arrays.toString(sslSocket
                            .getEnabledProtocols()));
                }
            } else {
                Log.w(LOG_TAG, TLSv1_2_PROTOCOL + " not supported on device");
            }

            if (arrayContains(sslSocket.getSupportedCipherSuites(), TLS_CIPHER_SUITE)) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                if (arrayContains(enabledCipherSuites, TLS_CIPHER_SUITE)) {
                    Log.i(LOG_TAG, "TLS cipher already enabled");
                } else {
                    // The suite is prepended to the currently enabled suites, so all existing ones
                    // stay enabled.
                    sslSocket.setEnabledCipherSuites(extendArray(enabledCipherSuites,
                            TLS_CIPHER_SUITE));
                    Log.i(LOG_TAG, "Enabled cipher suites: " + Arrays.toString(sslSocket
                            .getEnabledCipherSuites()));
                }
            } else {
                Log.w(LOG_TAG, "TLS cipher not supported on device");
            }
        }
        // The same socket object is returned, changed in place.
        return socket;
    }

    /**
     * Returns a new array one longer, with element at index 0 and the input copied after it. For
     * example, [A, B] plus C gives [C, A, B].
     */
    private String[] extendArray(String[] array, String element) {
        String[] newArray = new String[array.length + 1];
        newArray[0] = element;
        System.arraycopy(array, 0, newArray, 1, array.length);
        return newArray;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws
            IOException {
        // Layers TLS over the existing socket s. autoClose is forwarded, so the inner factory
        // decides whether closing the TLS socket closes s.
        return enableTLSOnSocket(internalSSLSocketFactory
                .createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // These are the inner factory's defaults and do not include the suite that
        // enableTLSOnSocket may add.
        return internalSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return internalSSLSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws
            IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost,
                localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress,
                localPort));
    }
}
