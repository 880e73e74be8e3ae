/*
 * Wraps a Unit flow so that each collector sees only the ticks that arrive while the interactor
 * state still allows downloading the splash file.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SplashDownloadFilterFlow(
    private val flow: Flow<Unit>,
    private val interactor: LoggedInInteractor,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SplashDownloadFilterCollector(collector, interactor))
    }
}
