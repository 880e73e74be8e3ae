/*
 * Public exception for sign-in failures, wrapping a message and a nullable cause.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

public class FirebaseSignInException(message: String, cause: Throwable?) : Exception(message, cause)
