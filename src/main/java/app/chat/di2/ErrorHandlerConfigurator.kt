/*
 * Installs a global RxJava error handler that wraps each undelivered throwable in an ErrorContext.
 */
package app.chat.di2

import app.errorhandling.ErrorHandler
import core.ErrorContext
import io.reactivex.plugins.RxJavaPlugins
import app.util.supplier.ValueSupplier

class ErrorHandlerConfigurator(private val handleError: ValueSupplier<ErrorHandler>) {

    fun configure() {
        RxJavaPlugins.setErrorHandler { throwable -> handleError.get().invoke(ErrorContext(throwable)) }
        // Any later RxJavaPlugins setter call then throws.
        RxJavaPlugins.lockdown()
    }
}
