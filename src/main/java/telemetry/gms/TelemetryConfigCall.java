/*
 * Remote call run by TelemetryClient.log. It sends the stored TelemetryData over the client's
 * service binder and then marks the task done with a null result.
 */
package telemetry.gms;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryConfigCall implements RemoteCall
{
    public final TelemetryData config;

    public TelemetryConfigCall(TelemetryData config) {
        super();
        this.config = config;
    }

    @Override
    public final void accept(Object apiClient, Object resultSource) throws RemoteException {
        TelemetryGmsClient client = (TelemetryGmsClient) apiClient;
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>)resultSource ;
        Api api = TelemetryClient.API;

        ((TelemetryServiceProxy)client.getService()).sendTelemetryConfig(config);
        // The task succeeds only once the binder call returns. A RemoteException from that call
        // propagates out of accept and leaves the result unset.
        taskCompletionSource.setResult(null);
    }
}
