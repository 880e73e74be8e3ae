/*
 * Adapts Play Core install-state callbacks into a Flow of the app's own InstallStatus values. Each
 * callback maps the Play status code to the matching InstallStatus, and codes with no match become
 * UNKNOWN_STATUS. The value is then emitted into a private shared flow that collectors read
 * through getInstallationStatusStream.
 */
package app.update

import android.annotation.SuppressLint
import app.ui.res.newMutableReplaySharedFlow
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus as PlayInstallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InstallStateListener : InstallStateUpdatedListener {
    private val installStatusFlow =
        newMutableReplaySharedFlow<InstallStatus>()

    @SuppressLint("SwitchIntDef")
    override fun onStateUpdate(state: InstallState) {

        val installStatus = when (state.installStatus()) {
            PlayInstallStatus.DOWNLOADED -> InstallStatus.DOWNLOADED
            PlayInstallStatus.UNKNOWN -> InstallStatus.UNKNOWN
            PlayInstallStatus.PENDING -> InstallStatus.PENDING
            PlayInstallStatus.DOWNLOADING -> InstallStatus.DOWNLOADING
            PlayInstallStatus.INSTALLING -> InstallStatus.INSTALLING
            PlayInstallStatus.INSTALLED -> InstallStatus.INSTALLED
            PlayInstallStatus.FAILED -> InstallStatus.FAILED
            PlayInstallStatus.CANCELED -> InstallStatus.CANCELED
            else -> InstallStatus.UNKNOWN_STATUS
        }

        // emit suspends, so it runs in a new coroutine because this callback is not a suspend
        // function.
        CoroutineScope(Dispatchers.Default).launch {
            installStatusFlow.emit(installStatus)
        }
    }

    fun getInstallationStatusStream(): Flow<InstallStatus> {
        // A read-only view, so collectors cannot emit into the stream.
        return installStatusFlow.asSharedFlow()
    }
}
