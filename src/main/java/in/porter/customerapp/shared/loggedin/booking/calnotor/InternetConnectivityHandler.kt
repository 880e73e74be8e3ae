package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.failure.Failure

internal suspend fun internetConnectivity(
    interactor: CalnoTorInteractor,
    isConnected: Boolean
) {
    // The network error is logged only on disconnect; the connection status is reported on every
    // change.
    if (!isConnected) {
        interactor.calnoTorAnalytics.logNetworkError()
    }
    interactor.calnoTorAnalytics.networkConnectionStatus(isNetworkConnected = isConnected)
    // Comes from the current error state, not from isConnected.
    val isNoInternet = interactor.currState.errorType is Failure.NoInternet
    interactor.reducer.updateIsNetworkConnected(isConnected, isNoInternet)
    // While the no-internet error is shown, any connectivity change retries the API call
    if (isNoInternet) {
        interactor.apiErrorRetryActions?.onApiErrorRetry()
    }
}
