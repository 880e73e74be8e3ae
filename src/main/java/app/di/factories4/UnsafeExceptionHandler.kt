package app.di.factories4

import app.errorhandling.ThrowableConsumer

/**
 * Takes the failures of the interactors' unsafe coroutine context. The handler has already logged
 * them, and that context skips error handling and crash reporting, so nothing more is done here.
 */
class UnsafeExceptionHandler : ThrowableConsumer {
    override fun accept(throwable: Throwable) = Unit
}
