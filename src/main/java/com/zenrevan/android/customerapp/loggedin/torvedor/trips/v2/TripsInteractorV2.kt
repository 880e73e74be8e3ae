/*
 * Same lifecycle forwarding as TripsInteractor, with the shared TripsInteractor paired to the
 * TripsRouter from app.trips.flow. The base class activates before the shared interactor and
 * resigns after it.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2

import rib.Bundle2
import androidx.compose.runtime.internal.StabilityInferred
import app.trips.flow.TripsRouter
import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import kotlinx.coroutines.CoroutineExceptionHandler

@StabilityInferred(parameters = 0)
class TripsInteractorV2(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseInteractor<TripsInteractor, TripsRouter>(coroutineExceptionHandler) {
    /**
     * shared props starts
     */
    lateinit var interactorMP: TripsInteractor
    /**
     * Reading this before interactorMP is set throws, since the property is lateinit.
     */
    override val sharedInteractor: TripsInteractor
        get() = interactorMP

    /**
     * shared props ends
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        sharedInteractor.didBecomeActive()
    }

    override fun willResignActive() {
        sharedInteractor.willResignActive()
        super.willResignActive()
    }
}
