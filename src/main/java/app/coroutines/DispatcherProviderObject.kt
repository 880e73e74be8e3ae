package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's dispatchers under one name, as its callers read them.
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
