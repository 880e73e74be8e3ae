package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Factory that opens HTTP connections for a given url
 */
public interface HttpConnectionFactory {

    /**
     * May return null and may throw IOException. Callers must handle both.
     */
    @Nullable
    HttpURLConnection createInstance(@NonNull URL url) throws IOException;

}
