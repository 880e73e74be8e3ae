/*
 * Declares an exception type with no message, cause or extra data.
 */
package `in`.porter.customerapp.shared.instrumentation.places

class AuthException : Exception()
