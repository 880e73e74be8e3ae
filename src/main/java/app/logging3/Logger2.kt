/*
 * Routes log messages to one swappable handler, and log drops them silently while none is set.
 */
package app.logging3

object Logger2 {

    private var handler: ((message: String) -> Unit)? = null

    fun init(loggerHandler: ((message: String) -> Unit)?) {
        this.handler = loggerHandler
    }

    fun log(message: String) {
        handler?.invoke(message)
    }
}
