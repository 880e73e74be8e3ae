// Stand-in for the Sendbird SDK's internal Either (the SDK is not served by any registry).
package com.sendbird.android.internal.utils

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val left: L? get() = (this as? Left)?.value

    val right: R? get() = (this as? Right)?.value
}
