package app.compat2

import random.DefaultPlatformRandom
import random.PlatformRandom
import java.lang.reflect.Method

/**
 * Platform helpers, such as reflective access to [Throwable.addSuppressed].
 */
open class SuppressionHelper {

    /**
     * Appends the specified exception to the exceptions that were
     * suppressed in order to deliver this exception.
     * Does nothing if the platform has no such method.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = AddSuppressedHolder.addSuppressedMethod
        // Exceptions thrown by the invoked method propagate wrapped in InvocationTargetException.
        method?.invoke(cause, exception)
    }

    /**
     * Returns default [PlatformRandom] instance of platform.
     */
    open fun defaultPlatformRandom(): PlatformRandom = DefaultPlatformRandom()

    private object AddSuppressedHolder {
        // Looked up once, when the holder is first used; null if Throwable has no addSuppressed,
        // making the call a no-op.
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        val getSuppressed = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }

    }
}
