package app.fileshare.result

/**
 * Wraps a value as the Left side of an Either2.
 */
fun <A> A.left(): Either2<A, Nothing> = Either2.Left(this)

/**
 * Wraps a value as the Right side of an Either2.
 */
fun <B> B.right(): Either2<Nothing, B> = Either2.Right(this)
