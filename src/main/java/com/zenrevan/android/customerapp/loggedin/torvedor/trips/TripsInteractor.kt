/*
 * Wraps the shared TripsInteractor for an Android TripsRouter and forwards lifecycle calls to it.
 * Activation runs the base class first and then the shared interactor, and resigning runs them in
 * reverse, so the shared work sits inside the base lifecycle.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.trips

import rib.Bundle2
import androidx.compose.runtime.internal.StabilityInferred
import app.trips3.TripsRouter
import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Android-side wrapper around the shared module's TripsInteractor.
 */
@StabilityInferred(parameters = 0)
class TripsInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseInteractor<`in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor, TripsRouter>(
    coroutineExceptionHandler
) {
    /**
     * shared props starts
     */
    lateinit var interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
    /**
     * interactorMP must be assigned before this is read, or the lateinit access throws.
     */
    override val sharedInteractor: `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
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
        // The shared interactor stops before the base class tears down, mirroring the order used
        // on activation.
        super.willResignActive()
    }
}
