/*
 * Wraps a nullable cause; message derives from it when present.
 */
package `in`.porter.kmputils.commons.data.exceptions

class SSLPinningException(override val cause: Throwable?) : Exception(cause)
