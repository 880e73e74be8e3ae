package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.failure.Failure

internal suspend fun internetConnectivity(
    interactor: CalnoTorInteractor,
    isConnected: Boolean
) {
    // The network error is logged only on disconnect; the connection status is reported on every
    // change.
    if (!isConnected) {
        interactor.tracker.logNetworkError()
    }
    interactor.tracker.networkConnectionStatus(isNetworkConnected = isConnected)
    // Comes from the current error state, not from isConnected.
    val isNoInternet = interactor.currState.errorType is Failure.NoInternet
    interactor.placesStateStore.updateIsNetworkConnected(
        isNetworkConnected = isConnected,
        isNoInternet = isNoInternet
    )
    // While the no-internet error is shown, any connectivity change retries the API call
    if (isNoInternet) {
        interactor.apiErrorRetryActions?.onApiErrorRetry()
    }
}
