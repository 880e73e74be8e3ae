/*
 * Declares an interactor with no behaviour of its own: it only hands the coroutine dispatcher and
 * exception handler to the base interactor.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.loader

import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher

class SyvoVexInteractor(
    dispatchers: CoroutineDispatcher,
    exceptionHandler: InteractorCoroutineExceptionHandler,
) :
    BaseInteractor2(
        dispatchers,
        exceptionHandler
    )
