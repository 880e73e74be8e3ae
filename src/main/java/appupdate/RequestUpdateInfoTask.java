/*
 * Remote job that asks the bound update service for update info about one package and completes a
 * task source with the reply or an error. execute reads the service from the owning manager's
 * connection and builds the request through PlayCoreManager.createRequest. It hands an
 * UpdateInfoCallback the same completion source to answer through.
 */
package appupdate;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import playcore.AppUpdateService;
import playcore.RemoteTask;

public final class RequestUpdateInfoTask extends RemoteTask
{
    public final TaskCompletionSource completionSource;
    public final PlayCoreManager owner;
    public final String packageName;

    /**
     * The first completion source goes to RemoteTask, and the second is the one this task and its
     * callback complete.
     */
    public RequestUpdateInfoTask(PlayCoreManager playCoreManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource completionSource, String packageName) {
        super(taskCompletionSource);
        this.owner = playCoreManager;
        this.packageName = packageName;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        TaskCompletionSource tcs = this.completionSource;
        String packageName = this.packageName;
        PlayCoreManager manager = this.owner;

        try {
            AppUpdateService client = (AppUpdateService) manager.connection.getService();
            // The first argument is the manager's own package name, while the requested package
            // goes into the request and the callback.
            client.requestUpdateInfo(manager.packageName, PlayCoreManager.createRequest(manager, packageName), new UpdateInfoCallback(manager, tcs, packageName));

        } catch (RemoteException e) {
            PlayCoreManager.logger.error(e, "requestUpdateInfo(%s)", new Object[]{packageName});
            // The RemoteException is wrapped in a RuntimeException. trySetException leaves the
            // task unchanged if it has already finished.
            tcs.trySetException(new RuntimeException(e));
        }
    }
}
