package app.di.factories4

import app.errorhandling.ThrowableConsumer

/**
 * Takes the failures of the interactors' unsafe coroutine context, which skip the error handler: it
 * throws them on, so they end as uncaught exceptions.
 */
class UnsafeExceptionHandler : ThrowableConsumer {
    override fun accept(throwable: Throwable) {
        throw throwable
    }
}
