/*
 * Passes the updateIsMapIdle reducer to the interactor's stateStream and suspends until the
 * returned Rx source delivers its result.
 */
package app.booking.confirm

import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import kotlinx.coroutines.rx2.await

suspend fun ConfirmationInteractor.mapIdleUpdateSuspend(
    isMapIdle:Boolean
) = this.stateStream.update(this.reducer.updateIsMapIdle(isMapIdle)).await()
