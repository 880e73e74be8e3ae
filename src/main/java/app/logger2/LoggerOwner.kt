package app.logger2

/**
 * Gives its implementer (usually a companion object) a logger keyed by its runtime class.
 */
interface LoggerOwner {
    val logger: Logger2
        get() = app.logger2.logger(this)
}
