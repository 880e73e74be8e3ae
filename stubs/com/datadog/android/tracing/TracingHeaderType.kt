// Stand-in for the Datadog Android SDK v1's TracingHeaderType (the SDK is not served by any registry).
package com.datadog.android.tracing

enum class TracingHeaderType { DATADOG, B3, B3MULTI, TRACECONTEXT }
