/*
 * Public exception for authentication failures, carrying a message and an optional cause.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

public class FirebaseAuthenticationException(message: String, cause: Throwable?) : Exception(message, cause)
