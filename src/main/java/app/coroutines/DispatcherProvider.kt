/*
 * Exposes the standard coroutine dispatchers through getters that are read on each access, plus a
 * factory for named single-thread dispatchers.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newSingleThreadContext

val mainDispatcher: CoroutineDispatcher
    get() {
        return Dispatchers.Main
    }

val defaultDispatcher: CoroutineDispatcher
    get() {
        return Dispatchers.Default
    }

val ioDispatcher: CoroutineDispatcher
    get() {
        return Dispatchers.IO
    }

/**
 * Each call creates a new dispatcher backed by its own thread, which the caller has to close.
 */
fun singleThreadDispatcher(name: String): CoroutineDispatcher {
    return newSingleThreadContext(name)
}
