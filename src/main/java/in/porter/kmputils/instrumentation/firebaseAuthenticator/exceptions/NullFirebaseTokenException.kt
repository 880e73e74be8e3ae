/*
 * Public exception built from a message alone, with no cause parameter.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

public class NullFirebaseTokenException(message: String): Exception(message)
