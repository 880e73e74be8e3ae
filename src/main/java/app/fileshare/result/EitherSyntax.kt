package app.fileshare.result

/** This value as the left (failure) side of an [Either2]. */
@JvmName("asLeft")
fun <A> A.left(): Either2<A, Nothing> = Either2.Left(this)

/** This value as the right (success) side of an [Either2]. */
@JvmName("asRight")
fun <B> B.right(): Either2<Nothing, B> = Either2.Right(this)

fun <A> left(a: A): Either2<A, Nothing> = Either2.Left(a)

fun <B> right(b: B): Either2<Nothing, B> = Either2.Right(b)

/** [Some] of this value, or [None] when it is null. */
fun <T : Any> T?.toOption(): Option<T> = if (this != null) Some(this) else None
