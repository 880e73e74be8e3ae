/*
 * Drives the booking status screen. The base interactor turns the state store into a view model
 * through the mapper and locale values. Once the interactor becomes active, it starts listening
 * for animation-end events from the presenter and turns each one into a close request to the
 * booking listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.bookingstatus

import animation.AnimationEvents
import animation.BookingStatusMapper
import animation.BookingStatusVM
import app.booking.BookingListener
import app.booking.BookingStatusParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.stability.StabilityMarker
import app.stability.StateStore
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class BookingStatusInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateStore,
    vmMapper: BookingStatusMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: AnimationEvents,
    val params: BookingStatusParams,
    private val listener: BookingListener
) : BaseStateVMInteractor<BookingStatusParams, StabilityMarker, BookingStatusVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * The base activation runs before the launch, so its setup is in place before animation events
     * are collected.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        // The handler suspends while it collects, so it runs in its own coroutine and
        // didBecomeActive returns without waiting for it.
        launch {
            AnimationEndHandler().invoke()
        }
    }

    // Closes the screen once the presenter reports the animation has ended.
    inner class AnimationEndHandler {
        suspend operator fun invoke() {
            presenter.didAnimationEnd().collectSafeForeground {
                listener.onClose()
            }
        }
    }
}
