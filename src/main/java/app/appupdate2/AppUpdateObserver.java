/*
 * Adds to the update-info holder a callback that takes a non-null AppUpdateInfo.
 */
package app.appupdate2;

import appupdate.AppUpdateInfo;

import org.jetbrains.annotations.NotNull;

public interface AppUpdateObserver extends AppUpdateObserverBase {
    void updateAppUpdateInfo(@NotNull AppUpdateInfo updateInfo);
}
