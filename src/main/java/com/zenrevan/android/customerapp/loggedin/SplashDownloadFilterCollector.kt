/*
 * Forwards each Unit tick downstream only while the current state's canDownloadSplashFile flag is
 * set, reading the state fresh on every emission.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

internal class SplashDownloadFilterCollector(
    private val collector: FlowCollector<Unit>,
    private val interactor: LoggedInInteractor,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (interactor.stateSupplier().canDownloadSplashFile) {
            collector.emit(value)
        }
    }
}
