/*
 * Client for the Play services telemetry API. The static block defines the API from a fresh client
 * key and TelemetryClientBuilder. log wraps one TelemetryData in a TelemetryConfigCall and submits
 * it as a best-effort write, returning its Task.
 */
package telemetry.gms;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

/*
 *  TelemetryClient:
 *      Logs telemetry data through the client telemetry API.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final Api<TelemetryLoggingOptions> API;

    public TelemetryClient(final Context context, final TelemetryLoggingOptions withOptions)
    {
        // Default settings are used, and the options travel with the API to TelemetryClientBuilder
        // when a client is built.
        super(context, API, withOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(final TelemetryData config)
    {
        TaskApiCall.Builder builder = TaskApiCall.builder();

        // Declares the feature the call needs. With auto-resolve turned off, a missing feature
        // makes the call fail instead of being resolved.
        builder.setFeatures(zaf.zaa);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryConfigCall(config));

        return doBestEffortWrite(builder.build());
    }

    static {
        // A fresh key identifies this API's client within Play services.
        Api.ClientKey clientKey = new Api.ClientKey<TelemetryGmsClient>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();

        // API is assigned in the static block, so it is set before any constructor passes it to
        // super.
        API = new Api<TelemetryLoggingOptions>("ClientTelemetry.API", clientBuilder, clientKey);
    }
}
