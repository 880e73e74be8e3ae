package app.internal.util

import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer

internal object RegistryAccess {
    /**
     * Both members forward to GlobalTracer with no checks or caching of their own.
     */
    fun get(): Tracer = GlobalTracer.get()
    fun isRegistered(): Boolean = GlobalTracer.isRegistered()
}
