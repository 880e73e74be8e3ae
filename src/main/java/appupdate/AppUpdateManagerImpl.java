/*
 * Implements AppUpdateManager by delegation. Listener calls go to the installer, while info and
 * completion requests go to the Play Core manager, keyed by the package name of the stored
 * context. The activity-based update flow is adapted into a starter-based one that fires the
 * update's IntentSender. Only listener registration and removal are synchronized on this instance.
 */
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class AppUpdateManagerImpl implements AppUpdateManager
{
    public final Context context;
    public final PlayCoreManager playManager;
    public final AppUpdateInstaller installer;

    public AppUpdateManagerImpl(PlayCoreManager playCoreManager, AppUpdateInstaller installer, Context context) {
        super();
        new Handler(Looper.getMainLooper());
        this.playManager = playCoreManager;
        this.installer = installer;
        this.context = context;
    }

    /**
     * {@inheritDoc}
     */
    public final synchronized void registerListener(InstallStateUpdatedListener listener) {
        this.installer.addListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    public final synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        this.installer.removeListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    public final Task<AppUpdateInfo> getAppUpdateInfo() {
        // The request always names the package of the stored context, never another app's.
        return this.playManager.requestUpdateInfo(context.getPackageName());
    }

    /**
     * {@inheritDoc}
     */
    public final Task<Void> completeUpdate() {
        String packageName = this.context.getPackageName();
        PlayCoreManager manager = this.playManager;
        return manager.completeUpdate(packageName);
    }

    public final boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException
    {
        // The options are built before the null check, with asset-pack deletion turned off.
        AppUpdateOptions options = AppUpdateOptions.defaultOptions(appUpdateType);

        // A null activity yields false instead of an exception.
        if (activity == null) {
            return false;
        } else {
            ActivityIntentLauncher launcher = new ActivityIntentLauncher(activity);
            return startUpdateFlowForResult(appUpdateInfo, launcher, options, requestCode);
        }
    }

    /**
     * Launches the update flow through the given starter if the update type is allowed.
     */
    public final boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, IntentSenderForResultStarter launcher, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        // Returns false without launching when any argument is null, when the options' type is not
        // allowed, or when appUpdateInfo.c() returns true.
        if ((((appUpdateInfo != null) && (launcher != null)) && options != null)
                && appUpdateInfo.isUpdateTypeAllowed(options)
                && !appUpdateInfo.c()) {

            appUpdateInfo.b();
            IntentSender intentSender = appUpdateInfo.a(options).getIntentSender();
            // Any IntentSenderForResultStarter implementation is used directly.
            // No fill-in intent, zero flag masks and values, and no options bundle are passed.
            launcher.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0, null);
            // true means the intent was sent, not that the update finished. The outcome later
            // reaches the activity's result handling under requestCode.
            return true;
        }
        return false;
    }
}
