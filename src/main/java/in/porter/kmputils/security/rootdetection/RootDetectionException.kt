/*
 * Exception holding a message and a cause that callers must supply, even if null.
 */
package `in`.porter.kmputils.security.rootdetection

class RootDetectionException(message: String, cause: Throwable?) : Exception(message, cause)
