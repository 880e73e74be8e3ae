/*
 * Turns a Result into Result<Unit>, dropping any success value and keeping failures unchanged.
 */
package app.arrow

import `in`.porter.kmputils.commons.arrow.Result

fun <A> Result<A>.ignoreElement(): Result<Unit> = when (this) {
    is Result.Failure -> this
    is Result.Success -> Result.Success(Unit)
}
