package app.logger2

/** Gives its implementers a logger named after their runtime class. */
interface LoggerOwner {
    val logger: Logger2
        get() = logger(this)
}
