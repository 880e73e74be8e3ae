package app.internal.util

/** Names the span's resource where the span keeps one (the tracer's own spans); others keep their operation name. */
fun io.opentracing.Span.setResourceName(resourceName: String) {
    (this as? app.tracing2.TraceSpan)?.setResourceName(resourceName)
}
