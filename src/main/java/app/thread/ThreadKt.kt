/*
 * Creates a thread that runs block, applies the given options, then optionally starts it.
 */
package app.thread

fun thread(
    start: Boolean = true,
    daemon: Boolean = false,
    classLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    // The default of -1 leaves the inherited priority unchanged.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (classLoader != null) {
        thread.contextClassLoader = classLoader
    }
    // Daemon status must be set before the thread starts.
    if (start) {
        thread.start()
    }
    return thread
}
