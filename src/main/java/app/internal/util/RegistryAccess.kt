package app.internal.util

import io.opentracing.Tracer as d_2
import io.opentracing.util.GlobalTracer as a_2

internal object RegistryAccess {
    /**
     * Both members forward to a_2 with no checks or caching of their own.
     */
    fun get(): d_2 = a_2.get()
    fun isRegistered(): Boolean = a_2.isRegistered()
}
