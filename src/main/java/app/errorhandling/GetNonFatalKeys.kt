package app.errorhandling

import core.ErrorContext
import javax.inject.Inject

/**
 * The keys a non-fatal crash report carries: the component that raised the error and the HTTP
 * status, where known.
 */
class GetNonFatalKeys @Inject constructor() {
    operator fun invoke(errorContext: ErrorContext): Map<String, Any> = buildMap {
        errorContext.productComponentContext?.componentName?.let { put("component_name", it) }
        errorContext.statusCode?.let { put("status_code", it) }
    }
}
