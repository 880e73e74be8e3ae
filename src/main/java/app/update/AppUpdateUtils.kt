/*
 * Extension that reports whether Play Core says an app update is available.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

fun AppUpdateInfo.isUpdateAvailable() = this.updateAvailability() == UPDATE_AVAILABLE
