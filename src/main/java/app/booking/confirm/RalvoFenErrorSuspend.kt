package app.booking.confirm

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import kotlinx.coroutines.rx2.await

/**
 * Place validity is always the inverse of the error flag, and analytics runs only after the
 * awaited update.
 */
suspend fun ConfirmationInteractor.ralvoFenErrorSuspend(
    visible: Boolean,
) = stateStream.update(this.reducer.updateCanShowRalvoFenErrorAndSetInvalidPlace(
    canShowError = visible,
    isValidPlace = !visible
)).await()
.also {
    //this check ensures that the analytics event, gets logged only when [visible] is set to true
    if (visible) this.analytics.logRalvoFenLoaded()
}
