/*
 * Bridges Android lifecycle and login-state waits to the shared config interactor held in
 * interactorMP. The waits read the router's attach streams, turn the first emission into a
 * no-value step, and then stop. interactorMP must be assigned before any wait, lifecycle callback
 * or sharedInteractor read, or access throws.
 */
package com.zenrevan.android.customerapp.root.config

import rib.Bundle2
import app.steps.ActionableItem
import app.steps.Steps
import app.mapping2.toNoValueActionableStep
import app.di.factories3.ConfigRouter
import app.di.factories3.LoginStatusStreams
import com.zenrevan.android.customerapp.base.interactor.BaseInteractor
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.rx2.asObservable

class ConfigInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
    BaseInteractor<`in`.porter.customerapp.shared.root.config.ConfigInteractor, ConfigRouter>(coroutineExceptionHandler), LoginStatusStreams {

    /**
     * Set from outside after construction. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactorMP: `in`.porter.customerapp.shared.root.config.ConfigInteractor

    override val sharedInteractor: `in`.porter.customerapp.shared.root.config.ConfigInteractor
        get() = interactorMP

    override fun awaitsLoggedIn(): Steps<Steps.NoValue, LoggedInActions> {
        // firstOrError takes only the first attach event. If the stream ends without emitting, the
        // step fails instead.
        return router.loggedInAttachedStream.asObservable()
            .firstOrError().toNoValueActionableStep()
    }

    // Completes as soon as either the logged-out or the logged-in child is attached.
    override fun awaitsLoggedOutOrLoggedIn(): Steps<Steps.NoValue, ActionableItem> {
        // Runs on every call, before the wait starts.
        interactorMP.refreshSupportedLanguage()
        return Observable.merge(
            router.loggedOutAttachedStream.asObservable(),
            router.loggedInAttachedStream.asObservable()
        )
            .firstOrError().toNoValueActionableStep()
    }

    /**
     * The base activates first, then the shared interactor. willResignActive undoes them in
     * reverse order.
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        interactorMP.didBecomeActive()
    }

    override fun willResignActive() {
        interactorMP.willResignActive()
        super.willResignActive()
    }
}
