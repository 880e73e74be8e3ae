/*
 * Optional non-null value; toEither maps Some to a Right holding its value, and calls ifEmpty only
 * for None to build the Left.
 */
package app.fileshare.result

sealed class Option<out A : Any> : HigherKind<Any?, @UnsafeVariance A> {
    fun <L> toEither(ifEmpty: () -> L): Either2<L, A> =
        when (this) {
            None -> Either2.left(ifEmpty())
            is Some -> Either2.right(t)
        }


    companion object OptionFactory
}
