// Stand-in for the Datadog Android SDK v1's AndroidTracer (the SDK is not served by any registry): an
// OpenTracing tracer whose spans go nowhere (OpenTracing's no-op tracer does the work).
package com.datadog.android.tracing

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor(
    val globalTags: Map<String, String>,
    val tracingHeaderTypes: Set<TracingHeaderType>,
) : Tracer by NoopTracerFactory.create() {

    class Builder {
        private val tags = LinkedHashMap<String, String>()
        private var headerTypes: Set<TracingHeaderType> = setOf(TracingHeaderType.DATADOG)

        fun setTracingHeaderTypes(headerTypes: Set<TracingHeaderType>): Builder = apply { this.headerTypes = headerTypes }

        fun addGlobalTag(key: String, value: String): Builder = apply { tags[key] = value }

        fun build(): AndroidTracer = AndroidTracer(tags.toMap(), headerTypes)
    }
}
