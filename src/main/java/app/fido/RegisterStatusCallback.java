/*
 * Receives the FIDO2 service's answer to a register call and uses it to complete the caller's
 * task.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.Fido2PendingIntentCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterStatusCallback extends Fido2PendingIntentCallback {
    public final TaskCompletionSource taskSource;

    public RegisterStatusCallback(final TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    /**
     * TaskUtil sets the PendingIntent as the task result when the status is successful, and
     * otherwise fails the task with an ApiException built from the status.
     */
    @Override
    public final void onResult(final Status status, final PendingIntent setResultOrApiException) throws RemoteException {
        TaskUtil.setResultOrApiException(status, setResultOrApiException, this.taskSource);
    }
}
