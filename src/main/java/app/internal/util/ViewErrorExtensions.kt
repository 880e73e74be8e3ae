/*
 * Forwards error and resource-name updates to a span cast to a_2; other spans throw
 * ClassCastException.
 */
package app.internal.util

import datadog.trace.api.interceptor.MutableSpan as a_2
import io.opentracing.Span as b_2

internal fun b_2.setError(value: Boolean) {
    (this as a_2).setError(value)
}

internal fun b_2.setResourceName(resourceName: String) {
    (this as a_2).setResourceName(resourceName)
}
