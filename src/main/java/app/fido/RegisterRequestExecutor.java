/*
 * Sends a credential creation request to the FIDO2 service. The API framework calls accept with
 * the connected client and a task source, and accept passes the request along with a
 * RegisterStatusCallback that later completes that task.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.Fido2GmsClient;
import com.google.android.gms.internal.fido.Fido2Service;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterRequestExecutor implements RemoteCall {
	public final PublicKeyCredentialCreationOptions request;

	public RegisterRequestExecutor(Fido2Client client, PublicKeyCredentialCreationOptions request) {
		this.request = request;
	}

	/**
	 * The casts expect a Fido2GmsClient first and a TaskCompletionSource of PendingIntent second,
	 * as Fido2Client arranges through doRead.
	 */
	@Override
	public final void accept(final Object o, final Object o2) throws RemoteException {
		((Fido2Service) ((Fido2GmsClient) o).getService()).register(new RegisterStatusCallback((TaskCompletionSource<PendingIntent>) o2), this.request);
	}
}
