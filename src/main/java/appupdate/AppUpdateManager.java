/*
 * Contract for in-app updates: fetch update info as a Task, manage install-state listeners, launch
 * the update flow from an activity, and complete an installed update.
 */
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface AppUpdateManager {
    @NonNull
    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(@NonNull InstallStateUpdatedListener listener);

    /**
     * Reports with a boolean instead of a Task; the implementation returns false whenever it does
     * not launch the flow.
     */
    @Deprecated
    boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType, @NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException;

    @NonNull
    Task<Void> completeUpdate();

    void unregisterListener(@NonNull InstallStateUpdatedListener listener);
}
