/*
 * Module-internal exception for token fetch failures, with a message and an optional cause.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

internal class FirebaseFetchTokenAPIException(message: String, cause: Throwable?) : Exception(message, cause)
