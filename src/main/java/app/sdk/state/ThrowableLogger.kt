package app.sdk.state

import io.opentracing.Span
import io.opentracing.tag.Tags

/** Marks a span as failed and records the throwable's type, message and stack on it. */
object ThrowableLogger {
    fun logThrowable(span: Span, throwable: Throwable, stackTrace: String) {
        Tags.ERROR.set(span, true)
        span.setTag("error.type", throwable.javaClass.name)
        throwable.message?.let { span.setTag("error.msg", it) }
        span.setTag("error.stack", stackTrace)
    }
}
