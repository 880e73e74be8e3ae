@file:JvmName("TextBuilders")

package app.text2

import kotlin.jvm.internal.Intrinsics

/**
 * The receiver string is the only argument passed to the helper.
 */
fun String.toBuilder(): StringBuilder {
    return StringBuilder(this)
}

// Fails when [previous] is null, reporting [current] as the expression; otherwise starts a builder with [separator].
fun checkedAppend(
    previous: String?,
    current: String,
    separator: String,
): StringBuilder {
    Intrinsics.checkExpressionValueIsNotNull(previous, current)
    return StringBuilder().append(separator)
}
