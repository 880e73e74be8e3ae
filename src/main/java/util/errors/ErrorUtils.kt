/*
 * Holds a shared concurrent map and a helper that always throws IllegalStateException.
 */
package util.errors

import java.util.concurrent.ConcurrentHashMap

private val memoizedSubstitutors = ConcurrentHashMap<Any, Any>()

fun shouldNotBeCalled(message: String = "should not be called"): Nothing {
    throw IllegalStateException(message)
}
