/*
 * Wraps a shared interactor inside a platform rib Interactor and forwards activation and
 * resignation to it, so its lifecycle stays nested inside the base class's.
 */
package `in`.porter.kmputils.flux.components.base.interactor

import rib.Bundle2
import rib.Interactor
import rib.Router

import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2

abstract class BaseInteractorForAndroid<I: BaseInteractor2, P, R: Router<*, *>>(interactorMP: I) :
    Interactor<P, R>() {

    open val sharedInteractor: I = interactorMP

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        sharedInteractor.didBecomeActive()
    }

    override fun willResignActive() {
        // The shared interactor resigns before super, the reverse of activation order, so it stops
        // before the platform side tears down.
        sharedInteractor.willResignActive()
        super.willResignActive()
    }
}
