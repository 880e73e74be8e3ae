/*
 * Fixes ValueHolder to AppUpdateInfo and declares nothing further.
 */
package app.appupdate2;

import app.state7.ValueHolder;

import appupdate.AppUpdateInfo;

public interface AppUpdateObserverBase extends ValueHolder<AppUpdateInfo> {
}
