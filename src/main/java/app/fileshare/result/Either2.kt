/*
 * Two-case result type in which a value is either a Left holding an A or a Right holding a B,
 * built through the companion's left and right functions. Each case compares and hashes only by
 * its single held value, so two Lefts with equal contents are equal, while a Left is never equal
 * to a Right.
 */
package app.fileshare.result

sealed class Either2<out A, out B> : HigherKind<HigherKind<Any?, @UnsafeVariance A>, @UnsafeVariance B> {

    /**
     * Each subclass fixes this as a constant, and isRight() exposes it to callers outside the
     * module.
     */
    internal abstract val isRight: Boolean

    fun isRight(): Boolean = isRight


    class Left<A, B>(val a: A) : Either2<A, B>() {
        override val isRight: Boolean
            get() = false


        override fun hashCode(): Int {
            return a?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Left<*, *>) return false
            if (a != other.a) return false
            return true
        }

        override fun toString() = "Left(a=$a)"
    }

    class Right<A, B>(val b: B) : Either2<A, B>() {
        override val isRight: Boolean
            get() = true


        override fun hashCode(): Int {
            return b?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Right<*, *>) return false
            if (b != other.b) return false
            return true
        }

        override fun toString() = "Right(b=$b)"
    }

    companion object EitherFactory {
        fun <L, R> left(o: L): Either2<L, R> = Left(o)
        fun <L, R> right(o: R): Either2<L, R> = Right(o)
    }
}
