package app.di.factories

import app.logger2.Logger2

/**
 * Logs this value at debug level under the given tag.
 */
fun Any.logD(logger: Logger2, tag: String) = logger.debug(message = { toString() }, tag = tag)
