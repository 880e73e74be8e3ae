package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newSingleThreadContext

/**
 * Read on every access, so callers always get the current Dispatchers value.
 */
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
 * Each call starts a new thread. That thread lives until the dispatcher is closed.
 */
fun singleThreadDispatcher(name: String): CoroutineDispatcher {
    return newSingleThreadContext(name)
}

/**
 * The same dispatchers under one name, as the callers reach them (DispatcherProvider.ioDispatcher).
 */
object DispatcherProvider {
    @JvmStatic
    val mainDispatcher: CoroutineDispatcher get() = app.coroutines.mainDispatcher

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher get() = app.coroutines.defaultDispatcher

    @JvmStatic
    val ioDispatcher: CoroutineDispatcher get() = app.coroutines.ioDispatcher

    @JvmStatic
    fun singleThreadDispatcher(name: String): CoroutineDispatcher = app.coroutines.singleThreadDispatcher(name)
}
