/*
 * Sends Maps web-service requests through one shared OkHttp client whose dispatcher runs on a
 * rate-limiting executor, so every call made through handle shares one throttle and one set of
 * timeouts and proxy settings. The constructor also tries to install TLSSocketFactory for HTTPS
 * connections. If that fails, it logs a warning and the client keeps its default socket factory.
 * handle only builds a GET request and wraps it, with the shared client, in an
 * OkHttpPendingResult. The setters forward to either the client or the executor.
 */
package com.google.maps;

import com.google.gson.FieldNamingPolicy;
import com.google.maps.internal.ApiResponse;
import com.google.maps.internal.OkHttpPendingResult;
import com.google.maps.internal.RateLimitExecutorService;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PorterRequestHandler implements GeoApiContext.RequestHandler {

    private static final Logger LOG = Logger.getLogger(OkHttpRequestHandler.class.getName());
    private final RateLimitExecutorService rateLimitExecutorService;

    private final OkHttpClient client;

    public PorterRequestHandler() {
        rateLimitExecutorService = new RateLimitExecutorService();
        client = new OkHttpClient();
        // The dispatcher runs calls on the rate-limit executor, which is how setQueriesPerSecond
        // throttles requests.
        client.setDispatcher(new Dispatcher(rateLimitExecutorService));
        try {
            client.setSslSocketFactory(new TLSSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // The exception is swallowed, so construction still succeeds and HTTPS uses the
            // client's default socket factory.
            LOG.log(Level.WARNING, "Failed to initialize TLS Socket Factory");
        }
    }

    @Override
    public <T, R extends ApiResponse<T>> PendingResult<T> handle(String host, String url, String userAgent,
                                                                 Class<R> clazz, FieldNamingPolicy fieldNamingPolicy, long errorTimeout) {
        // Host and path are concatenated with nothing in between, so url must carry its own
        // leading slash and query string.
        Request request = new Request.Builder().get().header("User-Agent", userAgent).url(host + url).build();
        LOG.log(Level.INFO, "Request: {0}", host + url);
        // Only a wrapper is returned here, holding the request and the shared client.
        return new OkHttpPendingResult<>(request, this.client, clazz, fieldNamingPolicy, errorTimeout);
    }

    @Override
    public void setConnectTimeout(long timeout, TimeUnit unit) {
        this.client.setConnectTimeout(timeout, unit);
    }

    @Override
    public void setProxy(Proxy proxy) {
        this.client.setProxy(proxy);
    }

    @Override
    public void setQueriesPerSecond(int maxQps) {
        this.rateLimitExecutorService.setQueriesPerSecond(maxQps);
    }

    @Override
    public void setReadTimeout(long timeout, TimeUnit unit) {
        this.client.setReadTimeout(timeout, unit);
    }

    @Override
    public void setWriteTimeout(long timeout, TimeUnit unit) {
        this.client.setWriteTimeout(timeout, unit);
    }

    @Override
    public void setQueriesPerSecond(int maxQps, int maxRequestInterval) {
        // Both rate overloads reconfigure the same executor that backs the dispatcher.
        this.rateLimitExecutorService.setQueriesPerSecond(maxQps, maxRequestInterval);
    }

}
