// Stand-in for the Datadog Android SDK v1's AndroidTracer (the SDK is not served by any registry): an
// OpenTracing tracer whose spans, tags and headers go nowhere (OpenTracing's no-op tracer does the work).
package com.datadog.android.tracing

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor() : Tracer by NoopTracerFactory.create() {

    class Builder {
        fun setTracingHeaderTypes(headerTypes: Set<TracingHeaderType>): Builder = this

        fun addGlobalTag(key: String, value: String): Builder = this

        fun build(): AndroidTracer = AndroidTracer()
    }
}
