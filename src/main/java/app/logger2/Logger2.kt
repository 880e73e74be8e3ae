/*
 * Declares leveled log calls that take an optional throwable, extra string pairs and a message
 * lambda; warn and trace exist only in the tagged form.
 */
package app.logger2

interface Logger2 {
    /**
     * Passing the message as a lambda lets an implementation avoid building text it never uses.
     */
    fun info(
        throwable: Throwable? = null,
        extra: Map<String, String> = emptyMap(),
        message: () -> String,
    ): Unit

    fun debug(
        throwable: Throwable? = null,
        extra: Map<String, String> = emptyMap(),
        message: () -> String,
    ): Unit

    fun error(
        throwable: Throwable? = null,
        extra: Map<String, String> = emptyMap(),
        message: () -> String,
    ): Unit

    /**
     * Tag comes after the message lambda, so trailing-lambda syntax cannot be used here; callers
     * must pass the message inside the parentheses.
     */
    fun info(throwable: Throwable? = null, extra: Map<String, String> = emptyMap(), message: () -> String, tag: String)
    fun debug(throwable: Throwable? = null, extra: Map<String, String> = emptyMap(), message: () -> String, tag: String)
    fun error(throwable: Throwable? = null, extra: Map<String, String> = emptyMap(), message: () -> String, tag: String)
    fun warn(throwable: Throwable? = null, extra: Map<String, String> = emptyMap(), message: () -> String, tag: String)
    fun trace(throwable: Throwable? = null, extra: Map<String, String> = emptyMap(), message: () -> String, tag: String)
}
