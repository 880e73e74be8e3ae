/*
 * Opens a connection object for a URL through the platform's URLConnection mechanism.
 */
package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Factory that opens HTTP connections for a given url
 */
public final class DefaultHttpConnectionFactory implements HttpConnectionFactory {

    @Override
    @Nullable
    public HttpURLConnection createInstance(@NonNull URL url) throws IOException {
        // openConnection does not contact the server yet. The cast throws ClassCastException for
        // non-HTTP schemes such as file.
        return (HttpURLConnection) url.openConnection();
    }

}
