/*
 * Opens a GET request for a URL through Firebase Performance instrumentation and hands the
 * connected connection to a_2 as the fetch result.
 */
package l0;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Implementation of {@link f_2} for fetching bytes from the network.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class b_2 implements f_2 {

  @NonNull
  @Override
  public d_2 fetchSync(@NonNull String url) throws IOException {
    // The cast assumes an HTTP or HTTPS URL; other schemes fail here, before any request is sent.
    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
    connection.setRequestMethod("GET");
    connection.connect();
    return new a_2(connection);
  }
}
