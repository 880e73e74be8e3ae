@file:JvmName("ExhaustiveKt")

package app.state9

/**
 * Returns its receiver unchanged and has no effect at runtime; used after a when to make it an
 * expression, so that the compiler checks it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
