/*
 * Builds the TelemetryGmsClient for the telemetry API when Play services connects it, casting the
 * untyped options to TelemetryLoggingOptions.
 */
package telemetry.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener)
    {
        // Options of any other type fail with ClassCastException. The looper, settings and
        // callbacks are passed through unchanged to the client constructor.
        return new TelemetryGmsClient(context, looper, clientSettings, (TelemetryLoggingOptions) options, connectionCallbacks, onConnectionFailedListener);
    }
}
