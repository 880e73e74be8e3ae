package telemetry.gms;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

/*
 *  TelemetryServiceProxy:
 *      Binder proxy for the client telemetry service.
 */
public final class TelemetryServiceProxy extends zaa
{
    /**
     * Sends the given {@link TelemetryData} to the service.
     *
     * @param telemetryConfig The telemetry data to send.
     */
    public final void sendTelemetryConfig(TelemetryData telemetryConfig) throws RemoteException
    {
        // RemoteException is not caught here; TelemetryConfigCall lets it reach the caller.
        Parcel parcel = zaa();
        zac.zac(parcel, telemetryConfig);
        zad(1, parcel);
    }

    /**
     * The binder and the string go unchanged to the superclass.
     */
    public TelemetryServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
