/*
 * Adds shorthand builders for Result, an orThrow that returns a Success value or rethrows the
 * Failure's exception, and a Unit.left() mapping.
 */
package `in`.porter.kmputils.commons.arrow

import app.fileshare.result.left

fun <A> success(value: A): Result<A> = Result.Success(value)
fun <A> Throwable.failure(): Result<A> = Result.Failure(this)

fun <A> Result<A>.orThrow(): A = when (this) {
    is Result.Failure -> throw exception
    is Result.Success -> value
}

fun Any.toUnitLeft() = Unit.left()
