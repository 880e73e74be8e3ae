/*
 * Sealed exceptions that narrow message to a non-null String; PredicateException takes it from its
 * constructor.
 */
package `in`.porter.kmputils.commons.arrow

sealed class TryException : Exception() {

    abstract override val message: String

    data class PredicateException(
        override val message: String
    ) : TryException()
}
