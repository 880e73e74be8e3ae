/*
 * A CalnoTorState reducer that copies isConnected into isNetworkConnected and isWifi into
 * isApiRetryAttempt, and keeps every other field.
 */
package app.errorstate

class NetworkStateUpdate(val isConnected: Boolean, val isWifi: Boolean): (CalnoTorState) -> CalnoTorState {
    override fun invoke(oldState: CalnoTorState): CalnoTorState = oldState.copy(
        isNetworkConnected = isConnected,
        isApiRetryAttempt = isWifi
    )

}
