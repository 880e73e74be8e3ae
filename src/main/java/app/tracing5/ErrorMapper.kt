package app.tracing5

import core.ErrorContext
import core.ProductComponentContext
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import kotlin.coroutines.CoroutineContext

internal object ErrorMapper {

    operator fun invoke(
        throwable: Throwable,
        coroutineContext: CoroutineContext,
    ): ErrorContext {
        // This is null when the coroutine was not started with a ProductComponentContext.
        val productComponentContext =
            coroutineContext[ProductComponentContext.ProductComponentKey]
        val erroWithStatusCode = throwable as? ErrorWithStatusCode
        // Report the wrapped cause instead of the status-code wrapper when there is one.
        val actualError = erroWithStatusCode?.cause ?: throwable
        return ErrorContext(
            error = actualError,
            productComponentContext = productComponentContext,
            statusCode = erroWithStatusCode?.statusCode,
        )
    }
}
