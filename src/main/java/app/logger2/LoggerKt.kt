package app.logger2

/**
 * Keyed by the receiver's runtime class, not its declared static type.
 */
fun <T : Any> T.logger(): Logger2 = AndroidLogger.getInstance(this::class.java)

/**
 * The logger of the given object's runtime class.
 */
@JvmName("loggerOf")
fun logger(owner: Any): Logger2 = AndroidLogger.getInstance(owner::class.java)
